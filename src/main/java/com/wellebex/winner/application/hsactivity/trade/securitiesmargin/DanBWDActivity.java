/*
 * Runs a margin-account screen that moves one stock as collateral in one of two directions: submit
 * (transfer direction "1") or return ("2"). onWellebexCreate picks the direction from the intent
 * and config, may forward to another screen and finish, and otherwise binds the views, fills the
 * shareholder-account spinner from the session's stock account table and requests the position
 * list. Stock code replies pass through onStockCodeQueryResult into handleStockQuery. That method
 * sets marketCode and stockInfo, picks default accounts and, depending on operationType, sends
 * holdings, shareholder or amount queries. Hold replies fill shareholderMap and the account list
 * or spinner. Orders go out through validateInput and then submitGuarantee or
 * sendGuaranteeEntrust, and confirmGuaranteeOrder sends orderNo back with the current quantity.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import com.wellebex.core.comm.packet.body.margin.MarginTradePacket;
import com.wellebex.core.comm.packet.body.margin.guarantee.GuaranteeConfirmPacket;
import com.wellebex.core.comm.packet.body.margin.guarantee.GuaranteeSubmitPacket;
import com.wellebex.core.comm.packet.body.margin.guarantee.MarginHoldPacket;
import com.wellebex.core.comm.packet.body.quote.StockCodeQueryPacket;
import com.wellebex.core.comm.packet.body.trade.GuaranteeEntrustPacket;
import com.wellebex.core.comm.packet.body.trade.ShareholderQueryPacket;
import com.wellebex.core.comm.packet.body.trade.StockHoldPacket;
import com.wellebex.core.comm.packet.body.trade.StockHoldQueryPacket;
import com.wellebex.core.model.Stock;
import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.application.hsactivity.base.adapter.StockCodeAdapter;
import com.wellebex.winner.application.hsactivity.base.watcher.CodeTextWatcher;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.application.hsactivity.trade.items.TradeQueryListView;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.common.ScreenInfo;
import com.wellebex.winner.model.TradeSession;
import com.wellebex.winner.network.NetworkManager;
import com.wellebex.winner.util.AccountUtil;
import com.wellebex.winner.util.ActivityNavigator;
import com.wellebex.winner.tools.AmountValidator;
import com.wellebex.winner.util.AppUtil;
import com.wellebex.stockwinner.zxzq.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 单笔委托界面
 */
public class DanBWDActivity extends TradeAbstractActivity {
    
    boolean unusedFlag;
    //是否是提交，还是返还
    boolean submitMode = false;
    /**
     * Cleared by resetInput together with the other input fields.
     */
    boolean codeChecked = false;
    /**
     * Clicks go to StockAccountClickListener, which holds this activity.
     */
    private ImageView stockAccountBtn;
    /**
     * Entrust amount text; validateInput checks it with AmountValidator, and submitGuarantee,
     * sendGuaranteeEntrust and confirmGuaranteeOrder all copy it unchanged into their packets.
     */
    EditText quantityEdit;
    /**
     * Holds an account in display form; senders pass it through AccountUtil.decodeAccount before
     * use, and in submit mode the hold replies write the first matching account here.
     */
    EditText stockAccountEdit;
    /**
     * Visible only when getSubmitType() is not 2; in type 2 the comStockAccountEdit box takes its
     * place.
     */
    private LinearLayout stockAccountLayout;
    /**
     * Opposite stock account; in submit type 2, sendGuaranteeEntrust refuses to send while it is
     * blank unless marketCode is "1" or "D".
     */
    EditText comStockAccountEdit;
    /**
     * Opposite seat number; handleStockQuery fills it with the seat of the default account for the
     * stock's market.
     */
    EditText seatNoEdit;
    /**
     * Wired to okClickListener as one of the last steps of onWellebexCreate.
     */
    Button okButton;
    // 证券代码输入框
    AutoCompleteTextView codeEdit;
    // 股票名字输入框
    TextView stockNameView;
    // 对方资金帐号
    TextView counterpartyFundAccountView;
    /**
     * Looked up only when submitMode is false, so it stays null in submit mode; resetInput checks
     * submitMode before touching it for this reason.
     */
    TextView buySellAmountView;
    private Map<String, String> unusedMap = null;
    private boolean unusedState = false;
    // 股票代码输入框是否可以输入
    boolean codeInputEnabled = true;
    private boolean unusedToggle = false;
    /**
     * Created at field initialisation with a reference to this activity, and attached to okButton
     * in onWellebexCreate.
     */
    private View.OnClickListener okClickListener = new OkClickListener(this);
    int unusedCounter = 0;
    // 操作类型
    int operationType = 0;
    // 请求Id
    int requestId = -1;
    /**
     * Exchange type of the current stock, overwritten by every handleStockQuery call; it is null
     * until the first reply, so applyStockInfo selects no spinner row before then.
     */
    String marketCode;
    // 股票的实体类
    Stock stockInfo;
    MarginTradePacket pendingRequest;
    /**
     * Initialised in onWellebexCreate; item clicks go to PositionItemClickListener.
     */
    protected TradeQueryListView positionListView;
    /**
     * Stores the code query reply that produced a drop-down list of several candidate stocks.
     */
    StockCodeQueryPacket queryResult;
    // 股东帐号spinner
    Spinner stockAccountSpinner;
    /**
     * Maps stock code to enable amount from the latest hold reply. It is created in
     * onWellebexCreate.
     */
    HashMap<String, String> shareholderMap;
    /**
     * Receives loginInfo.getSeatNo for the default account of the current market, the same value
     * written to seatNoEdit.
     */
    String shareholderCode;
    /**
     * Entrust number; GuaranteeEntrustPacket gets it only when it is non-blank, while
     * confirmGuaranteeOrder always sends it.
     */
    String orderNo;
    /**
     * Current TradeSession, fetched in onWellebexCreate only after the direction checks have
     * passed.
     */
    TradeSession loginInfo;
    /**
     * 股东账号列表
     */
    ArrayList<String> shareholderList = new ArrayList<String>();
    /**
     * handler
     */
    Handler handler = new TradeHandler(this);
    /**
     * stockAccountRow and seatNoRow are hidden or shown by handleStockQuery according to
     * marketCode and config.
     */
    private TableRow stockAccountRow;
    /**
     * Hidden in submit mode.
     */
    private TableRow comNumRow;
    TableRow seatNoRow;

    /**
     * 重置请求Id
     */
    static int resetRequestId(DanBWDActivity activity) {
        // -1 is both the initial value of requestId and the value it goes back to;
        // requestPositionList stores the id returned by queryStockHoldings here.
        activity.requestId = -1;
        return -1;
    }

    /**
     * 获得spinner中的数据
     * @param spinner 
     *          spinner对象
     * @return spinner中的数据
     */
    private static String getSpinnerCode(Spinner spinner) {
        // Items in the spinner adapters are Strings built by concatenation, so the cast holds; the
        // display text is decoded back to a bare account.
        String selectText = (String) spinner.getSelectedItem();
        return AccountUtil.decodeAccount(selectText);
    }
    
    /**
     * 弹出对话框
     * 
     * @param activity
     *            Activity
     * @param s
     *            message
     */
    public static void showAlert(Activity activity, String s) {
        // Non-cancelable dialog whose only button closes it.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("温馨提示");
        builder.setPositiveButton(R.string.dialog_ok_btn_text, null);
        builder.setCancelable(false);
        builder.setMessage(s);
        builder.show();
    }

    /**
     * 设置股票对象，文本框，股东帐号
     * 
     * @param newStockInfo
     *            股票对象
     */
    private void applyStockInfo(Stock newStockInfo) {
        // The code is read from the edit box before anything changes, so a placeholder Stock can
        // carry it when the stock is unknown.
        this.stockInfo = newStockInfo;
        String code = this.codeEdit.getText().toString();
        CharSequence data[][] = AppContextHolder.getInstance()
        .getTradeManager().getCurrentSession().getStockAccountTable();
        // Table row 0 holds market codes and row 1 the matching accounts; the first row-0 entry
        // equal to marketCode selects that spinner position.
        if (data != null) {
            for (int i = 0; i < data[0].length; i++) {
                if (data[0][i].equals(marketCode)) {
                    stockAccountSpinner.setSelection(i);
                    break;
                }

            }
        }
        
        // Any earlier quantity is cleared whenever a new stock is applied.
        quantityEdit.setText("");
        clearQuantity();
        // An unknown code still leaves stockInfo non-null: a placeholder Stock holding only the
        // typed code is stored, so validateInput does not reject it as missing.
        if (null == this.stockInfo) {
            this.stockNameView.setText("");
            showToast("股票代码在行情服务器中不存在,请确认!");
            this.stockInfo = new Stock();
            stockInfo.setCode(code);
        } else {
        	this.stockNameView.setText(this.stockInfo.getName());

            // Kind 0 is the one the toast describes as an index that cannot be traded; stockInfo
            // is nulled, so validateInput later reports no such code.
            final byte KIND_ZSZS = 0;
            if (this.stockInfo.getKind() ==  KIND_ZSZS) {
                showToast("指数不能进行买卖,请重新输入!");
                this.stockInfo = null;
                clearQuantity();
            }
            
        }
    }

    /**
     * 请求查询股票接口处理已经收到的股票资料
     * 
     * @param msg
     *            返回消息
     */
    private void handleStockQuery(StockCodeQueryPacket msg) {
    	// Builds the Stock from the packet's current row, so callers must have positioned the
    	// cursor on the matching row first.
    	Stock stock = new Stock(msg.getStockCode(), (short) msg.getStockType());
        stock.setName(msg.getStockName());

        stockNameView.setText(msg.getStockName());

        String market = msg.getExchangeType();
        boolean isMarketSame;

        // isMarketSame is computed before marketCode is overwritten, and an empty market never
        // counts as the same. Example: previous "1" and reply "1" give true, so shareholderList is
        // kept; a reply of "2" gives false and the list is rebuilt below.
        if (market.length() > 0 && market.equals(marketCode)) {
            isMarketSame = true;
        } else {
            isMarketSame = false;
        }

        marketCode = market;

        // Both the name and the market must be non-blank; otherwise applyStockInfo(null) installs
        // the placeholder stock and no query is sent.
        if (msg.getStockName().trim().length() > 0 && marketCode.trim().length() > 0) {
            applyStockInfo(stock);

            Map<String, List<String>> sh = loginInfo.getStockAccounts();
            AppContextHolder.getInstance().getTradeManager().getCurrentSession().getLoginUser().getStockAccounts();
            // For type 1, config trade_dbw_one_stockaccount set to "0" together with market "1" or
            // "D" hides the opposite account and seat rows. Holdings are then queried with the
            // account in row 1 of the table at the spinner position that applyStockInfo just
            // selected for this market.
            if (operationType == 1) {
                if(AppContextHolder.getInstance().getConfig()
                		.getValue("trade_dbw_one_stockaccount").equals("0")&&(marketCode.equals("1")||marketCode.equals("D"))) {
                	stockAccountRow.setVisibility(View.GONE);
                	seatNoRow.setVisibility(View.GONE);
                }else {
                	stockAccountRow.setVisibility(View.VISIBLE);
                	seatNoRow.setVisibility(View.VISIBLE);
                }
            	
                CharSequence dataFeq[][] = AppContextHolder.getInstance()
                .getTradeManager().getCurrentSession().getStockAccountTable();
                if (dataFeq != null) {
                    NetworkManager.queryHoldings(handler, AppContextHolder
                    .getInstance().getTradeManager().getCurrentSession(), marketCode, dataFeq[1][stockAccountSpinner
                                                            .getSelectedItemPosition()].toString());
                }
            } else if (operationType == 3) {
                // Type 3 sends the same holdings query without changing row visibility.
                CharSequence dataFeq[][] = AppContextHolder.getInstance()
                .getTradeManager().getCurrentSession().getStockAccountTable();
                if (dataFeq != null) {
                    NetworkManager.queryHoldings(handler, AppContextHolder
                    .getInstance().getTradeManager().getCurrentSession(), marketCode, dataFeq[1][stockAccountSpinner
                                                            .getSelectedItemPosition()].toString());
                }
            } else {
                if (operationType == 0
                        || operationType == 4) {
                    // Types 0 and 4 need the session's stock account map; when it is empty, a
                    // shareholder query is sent and handling stops here.
                    if (sh == null || sh.size() == 0) {
                        NetworkManager
                        .queryShareholderAccounts(handler, this.loginInfo);
                        return;
                    }
                } else if (operationType == 2) {
                    // Type 2 only sets row visibility for the market and returns without any
                    // request.
                    if (marketCode.equals("1")||marketCode.equals("D")) {
                        stockAccountRow.setVisibility(View.GONE);
                        seatNoRow.setVisibility(View.GONE);
                    } else {
                        stockAccountRow.setVisibility(View.VISIBLE);
                        seatNoRow.setVisibility(View.VISIBLE);
                    }
                    return;
                }
                // Only the map key equal to marketCode contributes accounts; each account in its
                // list becomes a display entry.
                Iterator<String> it = sh.keySet().iterator();

                boolean hasDefault = false;
                ArrayList<String> iList = new ArrayList<String>();

                while (it.hasNext()) {
                    String currentKey = it.next();
                    List<String> list = sh.get(currentKey);
                    if (currentKey.equals(marketCode)) {
                        // Defaults come from the first account of the matching market: its seat
                        // number, the account itself as opposite account, and the session's fund
                        // account.
                        if (hasDefault == false)// 设置默认股东帐号
                        {
                            hasDefault = true;
                            shareholderCode = loginInfo.getSeatNo(marketCode, list
                                    .get(0));
                            seatNoEdit.setText(shareholderCode);
                            comStockAccountEdit.setText(list.get(0));
                            counterpartyFundAccountView.setText(loginInfo.getFundAccount());
                        }

                        Iterator<String> it2 = list.iterator();

                        // 添加到股东帐号中
                        while (it2.hasNext()) {
                            String currentItem2 = it2.next();
                            // 构造帐户显示
                            StringBuilder accountDisp = new StringBuilder();
                            // Display entry is the market name, a dash and the account, the same
                            // form fillStockAccountSpinner builds.
                            accountDisp.append(AccountUtil.getMarketName(currentKey));
                            accountDisp.append("-");
                            accountDisp.append(currentItem2);

                            iList.add(accountDisp.toString());
                        }
                    }
                }

                // With no matching market, only a toast is shown; shareholderList and
                // stockAccountEdit keep their old values.
                if (hasDefault == false) {
                    // 没有找到股东帐号
                    this.showToast("该股票找不到对应股东账号！");
                } else {
                    // The list is replaced only when the market changed, so stockAccountEdit keeps
                    // its current text for a new stock in the same market.
                    if (!isMarketSame) {
                        // 不是同一市场的股票需要刷新股东帐号数据
                        this.shareholderList = iList;
                        this.stockAccountEdit.setText(shareholderList.get(0));
                    }
                 
                    // Types 0 and 4 continue with a shareholder query for the typed code and the
                    // new marketCode.
                    if (operationType == 0 || operationType == 4) {
                        requestShareholderQuery(this.codeEdit.getText().toString());
                    } else if (operationType == 1) {
                    	showProgressDialog();
                    	if(submitMode) {
                    		NetworkManager.querySubmitAmount(handler,
                            		marketCode, AccountUtil.decodeAccount(stockAccountEdit
                                            .getText().toString()), stockInfo.getCode());
                    	}else {
                    		NetworkManager.queryReturnAmount(handler,
                            		market, stockInfo.getCode());
                    	}
                    }
                }
            }
        } else {
            applyStockInfo(null);
        }
    }

    /**
     * 股票代码查询结果中选定股票后的处理
     */
    static void onStockQueryResult(DanBWDActivity activity, StockCodeQueryPacket msg) {
        // Delegates to handleStockQuery, which reads the packet's current row.
        activity.handleStockQuery(msg);
    }

    /**
     * 持仓查询回报处理
     * 
     * @param activity
     *            界面
     * @param packet
     *            返回对象
     */
    static void onStockHoldResult(DanBWDActivity activity, StockHoldPacket packet) {
        // Code and name are read from the screen when the reply arrives, and only rows with
        // exactly that code count. In submit mode each account is shown as market name plus
        // account, with the market found through findMarketOf; in return mode it is encoded.
        // shareholderMap is overwritten for every matching row, so the last row wins: two rows
        // with amounts 100 and 200 leave 200.
        String stockCode = activity.codeEdit.getText().toString();
        String stockName = activity.stockNameView.getText().toString();
        if (packet.getRowCount() > 0) {
            int rowCount = packet.getRowCount();
            ArrayList<String> accounts = new ArrayList<String>();
            for (int i = 0; i < rowCount; i++) {
                packet.setIndex(i);
                if (packet.getStockCode().equals(stockCode)) {
                    String amount = packet.getEnableAmount();
                    String account = packet.getStockAccount();
                    accounts.add(activity.submitMode ? AccountUtil.getMarketName(activity.findMarketOf(account)) + "-" + account : AccountUtil.encodeAccount(account));
                    activity.shareholderMap.put(stockCode, amount);
                }
            }
            // Submit mode replaces shareholderList and shows its first entry; return mode passes
            // the accounts to the spinner. Zero rows, or no row for the code, open the no-position
            // dialog.
            if (accounts.size() > 0) {
                if (activity.submitMode) {
                    activity.shareholderList = accounts;
                    activity.stockAccountEdit.setText(activity.shareholderList.get(0));
                } else {
                    activity.fillSpinner(accounts, activity.stockAccountSpinner);
                }
            } else {
                activity.showNoPositionDialog(stockCode, stockName);
            }
        } else {
            activity.showNoPositionDialog(stockCode, stockName);
        }
    }

    /**
     * 信用持仓查询回报处理
     * 
     * @param activity
     *            界面
     * @param packet
     *            返回对象
     */
    static void onMarginHoldResult(DanBWDActivity activity, MarginHoldPacket packet) {
        // Same matching and filling as onStockHoldResult, applied to a MarginHoldPacket.
        String stockCode = activity.codeEdit.getText().toString();
        String stockName = activity.stockNameView.getText().toString();
        if (packet.getRowCount() > 0) {
            int rowCount = packet.getRowCount();
            ArrayList<String> accounts = new ArrayList<String>();
            for (int i = 0; i < rowCount; i++) {
                packet.setIndex(i);
                if (packet.getStockCode().equals(stockCode)) {
                    String amount = packet.getEnableAmount();
                    String account = packet.getStockAccount();
                    accounts.add(activity.submitMode ? AccountUtil.getMarketName(activity.findMarketOf(account)) + "-" + account : AccountUtil.encodeAccount(account));
                    activity.shareholderMap.put(stockCode, amount);
                }
            }
            if (accounts.size() > 0) {
                if (activity.submitMode) {
                    activity.shareholderList = accounts;
                    activity.stockAccountEdit.setText(activity.shareholderList.get(0));
                } else {
                    activity.fillSpinner(accounts, activity.stockAccountSpinner);
                }
            } else {
                activity.showNoPositionDialog(stockCode, stockName);
            }
        } else {
            activity.showNoPositionDialog(stockCode, stockName);
        }
    }

    /**
     * 弹出股东账号选择框
     * 
     * @param activity
     *            界面
     * @param accounts
     *            股东账号列表
     */
    static void showStockAccountChooser(DanBWDActivity activity, String[] accounts) {
        // Uses a light-themed list with no item preselected (-1); the choice listener receives the
        // same accounts array to map the clicked position back to an account.
        ContextThemeWrapper wrapper = new ContextThemeWrapper(activity, android.R.style.Theme_Light);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(wrapper,
                android.R.layout.simple_list_item_1, accounts);
        AlertDialog.Builder builder = new AlertDialog.Builder(wrapper);
        builder.setTitle("选择股东账号");
        builder.setSingleChoiceItems(adapter, -1, new StockAccountChoiceListener(activity, accounts));
        builder.setNegativeButton("取消", new StockAccountChoiceCancelListener(activity));
        builder.create().show();
    }

    /**
     * 弹出查询不到持仓，对话框
     * 
     * @param stockCode
     *            股票代码
     * @param stockName
     *            股票名称
     */
    private void showNoPositionDialog(String stockCode, String stockName) {
        // Message wording depends on the direction, and the same question is appended to both.
        // Because the dialog cannot be cancelled, the user must pick reset or continue, each
        // handled by a listener holding this activity.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String s = null;
        if (submitMode) {
            s = "代码为:" + stockCode + "的股票 " + stockName
            + " 当前没有持仓,不能做担保提交!";
            
        } else {
            s = "代码为:" + stockCode + "的股票 " + stockName
            + " 当前没有持仓,不能做担保返还!";

        }

        s = s + "是否继续委托?";

        builder.setTitle("温馨提示");
        builder.setIcon(android.R.drawable.ic_dialog_info);
        builder.setMessage(s);
        builder.setNegativeButton("重置", new ResetDialogListener(this));
        builder.setPositiveButton("继续", new ContinueDialogListener(this));
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * 填充Spinner
     * 
     * @param sp
     *            spinner控件模型
     * @param spinner
     *            spinner控件
     */
    private void fillSpinner(ArrayList<String> sp, Spinner spinner) {
        // Builds a new adapter of encoded accounts only when the spinner has none.
        // fillStockAccountSpinner already installs one in onWellebexCreate whenever the session
        // has an account table, so usually only the reselection branch runs.
        if (spinner != null) {
            if (spinner.getAdapter() == null) {
                CharSequence[] data = new CharSequence[sp.size()];
                for (int i = 0; i < sp.size(); i++) {
                    data[i] = AccountUtil.encodeAccount(sp.get(i));
                }

                ArrayAdapter<CharSequence> adapter = new ArrayAdapter<CharSequence>(this,
                        android.R.layout.simple_spinner_item, data);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner.setAdapter(adapter);
            } else {
                // 当Spinner有数据时，这保证去选择Spinner中如果有对应的做选择，没有对应的不选择
                for (String currentItem : sp) {
                    if (spinner.getAdapter() != null) {
                        int count = spinner.getAdapter().getCount();
                        for (int i = 0; i < count; i++) {
                            String item = (String) spinner.getAdapter().getItem(i);
                            if (currentItem.equals(AccountUtil.decodeAccount(item))) {
                                spinner.setSelection(i);
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 股票代码查询回报处理
     * 
     * @param activity
     *            界面
     * @param result
     *            返回对象
     */
    static void onStockCodeQueryResult(DanBWDActivity activity, StockCodeQueryPacket result) {
        // Looks for the first row whose code equals the typed text. A match in a single-row reply
        // goes to handleStockQuery, and a match in a multi-row reply opens a drop-down instead.
        // When every row differs from the typed code, the loop ends without a match and still
        // reaches the hold query below.
        int index = 0;
        if (result.getRowCount() > 0) {
            int rowCount = result.getRowCount();
            int row = 0;
            while (row < rowCount) {
                result.setIndex(row);
                if (!activity.codeEdit.getText().toString().equals(result.getStockCode())) {
                    row++;
                    continue;
                }
                if (rowCount > 1) {
                    // 同一代码对应多只股票，弹出下拉列表供选择
                    activity.queryResult = result;
                    // The drop-down is limited to a quarter of the screen height.
                    activity.codeEdit.setDropDownHeight(ScreenInfo.screenHeight / 4);
                    // stockMap is keyed by code, so rows sharing a code keep only the last Stock
                    // there, while items holds one display entry per row.
                    HashMap<String, Stock> stockMap = new HashMap<String, Stock>(result.getRowCount());
                    String[] items = new String[result.getRowCount()];
                    // Rewinds the cursor moved by setIndex so nextRow visits every row from the
                    // first; index counts the entries written to items.
                    result.beforeFirst();
                    while (result.nextRow()) {
                        Stock stock = new Stock(result.getStockCode(), (short) result.getStockType());
                        stock.setName(result.getStockName());
                        stockMap.put(stock.getCode(), stock);
                        items[index] = result.getStockCode() + "-" + AppUtil.formatStockName(result.getStockName().trim());
                        index++;
                    }
                    StockCodeAdapter adapter = new StockCodeAdapter(activity,
                            stockMap, items);
                    // Filters with the current text before installing the adapter; any failure to
                    // show the list is swallowed.
                    adapter.getFilter().filter(activity.codeEdit.getText());
                    activity.codeEdit.setAdapter(adapter);
                    try {
                        activity.codeEdit.showDropDown();
                    } catch (Exception e) {
                        // 下拉框无法显示时忽略
                    }
                    return;
                }
                activity.handleStockQuery(result);
                break;
            }
            // Return mode with type 4 also sends a hold query in mode "R1", adding market, code
            // and account only when each is non-empty.
            if (!activity.submitMode && activity.operationType == 4) {
                StockHoldQueryPacket holdQuery = new StockHoldQueryPacket();
                if (!TextUtils.isEmpty(activity.marketCode)) {
                    holdQuery.setExchangeType(activity.marketCode);
                }
                String stockCode = activity.codeEdit.getText().toString();
                if (!TextUtils.isEmpty(stockCode)) {
                    holdQuery.setStockCode(stockCode);
                }
                String account = getSpinnerCode(activity.stockAccountSpinner);
                if (!TextUtils.isEmpty(account)) {
                    holdQuery.setStockAccount(account);
                }
                holdQuery.setQueryMode("R1");
                NetworkManager.sendRequest(holdQuery, activity.handler);
            }
            return;
        }
        // Reached only when the reply has no rows.
        activity.showToast("查找股票代码失败");
    }

    /**
     * 请求股东帐号检索
     * 
     * @param stockCode
     *            股票代码
     */
    final void requestShareholderQuery(String stockCode) {
        // Uses the current marketCode, so it must run after handleStockQuery has set it; the reply
        // goes to handler.
        ShareholderQueryPacket shareholderQuery = new ShareholderQueryPacket();

        shareholderQuery.setStockCode(stockCode);
        shareholderQuery.setExchangeType(marketCode);
        NetworkManager.sendRequest(shareholderQuery, handler);
    }

    /**
     * 获取提交方式
     * 
     * @return 提交方式
     */
    static int getSubmitType() {
        // Value 2 selects the layout with the opposite account box, and sendGuaranteeEntrust then
        // sends the opposite account and seat from the input boxes.
        return AppContextHolder.getInstance().getConfig()
        .getInt("margin_guarantee_submit");
    }

    /**
     * 找到输入股东代码的市场
     * 
     * @param shareHolderCode
     *            股东代码
     * @return 市场
     */
    final String findMarketOf(String shareHolderCode) {
        // Linear search across every market's account list; the first market whose list contains
        // the code is returned, and null comes back when none does. Example: code A2 found in the
        // list under key "1" gives "1". The search order follows the map's key iteration.
        Map<String, List<String>> sh = loginInfo.getStockAccounts();
        String market = null;
        if (sh.size() > 0) {
            Set<String> keys = sh.keySet();
            for (String key : keys) {
                List<String> list = sh.get(key);
                if (list != null && list.size() > 0) {
                    Iterator<String> it2 = list.iterator();

                    boolean find = false;
                    while (it2.hasNext()) {
                        String currentItem2 = it2.next();

                        if (shareHolderCode.equals(currentItem2)) {
                            market = key;
                            find = true;
                            break;
                        }
                    }

                    if (find) {
                        break;
                    }
                }
            }
        }

        return market;
    }

    /**
     * 清除成交数量
     */
    private void clearQuantity() {
        quantityEdit.setText("");
    }

    /**
     * 清除股票名称和数量，并重新填充股东spinner
     */
    static void clearStockName(DanBWDActivity activity) {
        // Rebuilds the spinner from the session table, which replaces any adapter fillSpinner set
        // up.
        activity.stockNameView.setText("");
        activity.quantityEdit.setText("");
        activity.fillStockAccountSpinner();
    }

    /**
     * 填充股东spinner
     */
    final void fillStockAccountSpinner() {
        // Table rows 0 and 1 are parallel: entry i pairs market data[0][i] with account
        // data[1][i], shown as market name, dash, account. A null table leaves the spinner as it
        // was.
        CharSequence data[][] = AppContextHolder.getInstance()
        .getTradeManager().getCurrentSession().getStockAccountTable();
        Spinner sp = this.stockAccountSpinner;
        if (data != null) {
            int length = data[0].length;
            CharSequence[] item = new CharSequence[length];
            for (int i = 0; i < length; i++) {
                item[i] = AccountUtil.getMarketName(data[0][i]) + "-" + data[1][i];
            }
            ArrayAdapter<CharSequence> adapter = new ArrayAdapter<CharSequence>(this,
                    android.R.layout.simple_spinner_item, item);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            sp.setAdapter(adapter);
        }
    }

    /**
     * 验证用户输入
     * 
     * @return 输入是否验证通过
     */
    final boolean validateInput() {
        // Checks run in order and stop at the first failure: empty code, then missing stock, then
        // amount.
        boolean validated = false;
        if (TextUtils.isEmpty(codeEdit.getText())) {
            showToast(R.string.codeisnull);
            return false;
        } else if (stockInfo == null) {
            showToast("无此证券代码！");
            return false;
        }

        // 验证成交数量
        int errorResult = AmountValidator.checkAmount(quantityEdit.getText().toString());
        if (errorResult != 0) {
            showToast(errorResult);
            return false;
        }
        validated = true;

        return validated;
    }

    /**
     * 清除股票对象
     */
    static Stock clearStockInfo(DanBWDActivity activity) {
        // With stockInfo null, validateInput rejects every order until a new stock is applied.
        activity.stockInfo = null;
        return null;
    }

    /**
     * 查持仓
     */
    final void requestPositionList() {
        // In submit mode types 0 and 4 query holdings with false and type 3 with true; types 1 and
        // 2 send nothing and show no progress dialog. Return mode always queries with true. The
        // returned id is kept in requestId.
        if (submitMode) {
            if (operationType == 4 || operationType == 0) {
            	showProgressDialog();
            	requestId = NetworkManager.queryStockHoldings(handler, null, false);
            } else if (operationType == 3) {
            	showProgressDialog();
            	requestId = NetworkManager.queryStockHoldings(handler, null, true);
            } else if (operationType == 1) {
            } else if (operationType == 2) {
            }
        } else {
            showProgressDialog();
            requestId = NetworkManager.queryStockHoldings(handler, null, true);

        }
    }

    /**
     * 重置输入
     */
    static void resetInput(DanBWDActivity activity) {
        // Clears every input, puts focus back on the code box and resets codeChecked;
        // buySellAmountView is skipped in submit mode, where it was never looked up.
        activity.stockNameView.setText("");
        activity.codeEdit.setText("");
        activity.quantityEdit.setText("");
        activity.stockInfo = null;
        if (!activity.submitMode) {
            activity.buySellAmountView.setText("");
        }
        activity.codeEdit.requestFocus();
        activity.comStockAccountEdit.setText("");
        activity.seatNoEdit.setText("");
        activity.codeChecked = false;
    }

    /**
     * 提交担保品划转
     */
    static void submitGuarantee(DanBWDActivity activity) {
        // Nothing is sent unless validateInput passes. The packet draws credentials and session
        // extras SessionNo and UserCode from loginInfo, and init_date from the current session's
        // extras. The progress dialog is shown before the request goes out.
        if (activity.validateInput()) {
            activity.showProgressDialog();
            GuaranteeSubmitPacket packet = new GuaranteeSubmitPacket();
            packet.setOppositeFundAccount(activity.counterpartyFundAccountView.getText().toString());
            packet.setClientId(activity.loginInfo.getClientId());
            packet.setBranchNo(activity.loginInfo.getBranchNo());
            packet.setPassword(activity.loginInfo.getPassword());
            packet.setStockAccount(AccountUtil.decodeAccount(activity.stockAccountEdit.getText().toString()));
            packet.setExchangeType(activity.marketCode);
            packet.setStockCode(activity.codeEdit.getText().toString());
            packet.setEntrustAmount(activity.quantityEdit.getText().toString());
            packet.setSessionNo((String) activity.loginInfo.getExtras().get("SessionNo"));
            packet.setInitDate((String) AppContextHolder.getInstance().getTradeManager().getCurrentSession().getExtras().get("init_date"));
            packet.setValue("UserCode", (String) activity.loginInfo.getExtras().get("UserCode"));
            packet.setValue("op_entrust_way", AppContextHolder.getInstance().getConfig().getValue("entrust_way_secu"));
            packet.setValue("op_station", AppContextHolder.getInstance().getStationInfo());
            NetworkManager.sendRequest(packet, activity.handler);
        }
    }

    /**
     * 发送担保品划转委托
     */
    static void sendGuaranteeEntrust(DanBWDActivity activity) {
        // After validation, the session's fillRequest fills the packet's common fields before the
        // specific ones. The own account comes from the spinner, and the seat is looked up in the
        // session by market and that account.
        if (activity.validateInput()) {
            AppContextHolder.getInstance().getTradeManager().getCurrentSession().getStockAccounts();
            activity.showProgressDialog();
            GuaranteeEntrustPacket packet = new GuaranteeEntrustPacket();
            AppContextHolder.getInstance().getTradeManager().getCurrentSession().fillRequest(packet);
            packet.setFundAccount(AppContextHolder.getInstance().getTradeManager().getCurrentSession().getFundAccount());
            packet.setStockCode(activity.stockInfo.getCode());
            packet.setExchangeType(activity.marketCode);
            packet.setStockAccount(getSpinnerCode(activity.stockAccountSpinner));
            packet.setEntrustAmount(activity.quantityEdit.getText().toString());
            if (activity.orderNo != null && activity.orderNo.trim().length() > 0) {
                packet.setEntrustNo(activity.orderNo);
            }
            packet.setPassword(AppContextHolder.getInstance().getTradeManager().getCurrentSession().getPassword());
            packet.setSeatNo(AppContextHolder.getInstance().getTradeManager().getCurrentSession().getSeatNo(activity.marketCode, getSpinnerCode(activity.stockAccountSpinner)));
            packet.setBranchNo(AppContextHolder.getInstance().getTradeManager().getCurrentSession().getBranchNo());
            packet.setOppositeFundAccount(activity.counterpartyFundAccountView.getText().toString());
            // Example: submit type 2 with a blank opposite account and market "2" dismisses the
            // dialog, shows a toast and sends nothing; with market "1" or "D" the blank account is
            // sent as is.
            if (getSubmitType() == 2) {
                if (activity.comStockAccountEdit.getText().toString().trim().length() <= 0 && !activity.marketCode.equals("1")
                        && !activity.marketCode.equals("D")) {
                    activity.dismissProgressDialog();
                    AppUtil.showToast(activity, "普通股东账号不能为空!");
                    return;
                }
                packet.setOppositeStockAccount(activity.comStockAccountEdit.getText().toString());
                packet.setOppositeSeatNo(activity.seatNoEdit.getText().toString());
            } else if (activity.operationType == 1
                    && AppContextHolder.getInstance().getConfig().getValue("trade_dbw_one_stockaccount").equals("0")
                    && (activity.marketCode.equals("1") || activity.marketCode.equals("D"))) {
                packet.setOppositeSeatNo("");
                packet.setOppositeStockAccount("");
            } else {
                // Otherwise the opposite seat and the decoded opposite account come from the
                // visible input boxes.
                packet.setOppositeSeatNo(activity.seatNoEdit.getText().toString());
                packet.setOppositeStockAccount(AccountUtil.decodeAccount(activity.stockAccountEdit.getText().toString()));
            }
            packet.setOppositePassword(activity.loginInfo.getPassword());
            packet.setOppositeBranchNo(activity.loginInfo.getBranchNo());
            packet.setStation(AppContextHolder.getInstance().getStationInfo());
            // Direction "1" is sent for submit and "2" for return.
            if (activity.submitMode) {
                packet.setTransferDirection("1");
            } else {
                packet.setTransferDirection("2");
            }
            activity.showProgressDialog();
            NetworkManager.sendRequest(packet, activity.handler);
        }
    }

    /**
     * 发送担保品委托确认
     */
    static void confirmGuaranteeOrder(DanBWDActivity activity) {
        // Runs no validation; it sends whatever orderNo and quantity hold at call time, with the
        // same credentials and session extras as submitGuarantee.
        GuaranteeConfirmPacket packet = new GuaranteeConfirmPacket();
        packet.setEntrustNo(activity.orderNo);
        packet.setEntrustAmount(activity.quantityEdit.getText().toString());
        packet.setInitDate((String) AppContextHolder.getInstance().getTradeManager().getCurrentSession().getExtras().get("init_date"));
        packet.setOppositeFundAccount(activity.counterpartyFundAccountView.getText().toString());
        packet.setClientId(activity.loginInfo.getClientId());
        packet.setBranchNo(activity.loginInfo.getBranchNo());
        packet.setPassword(activity.loginInfo.getPassword());
        packet.setSessionNo((String) activity.loginInfo.getExtras().get("SessionNo"));
        packet.setValue("UserCode", (String) activity.loginInfo.getExtras().get("UserCode"));
        packet.setValue("op_entrust_way", AppContextHolder.getInstance().getConfig().getValue("entrust_way_secu"));
        packet.setValue("op_station", AppContextHolder.getInstance().getStationInfo());
        NetworkManager.sendRequest(packet, activity.handler);
    }

    /**
     * 设置证券代码
     * 
     * @param stockCode
     *            证券代码
     */
    protected final void setCode(String stockCode) {
        // stockInfo is cleared before the text changes, so the previous stock cannot be submitted
        // under the new code until a reply applies a new one.
        stockInfo = null;
        this.codeEdit.setText(stockCode);

    }

    /**
     * 判断代码是否可以输入
     * 
     * @return 代码是否可以输入
     */
    protected final boolean isCodeInputEnabled() {
        // False unless operationType is 4, as decided in onWellebexCreate.
        return codeInputEnabled;
    }


    @Override
    public CharSequence getCustomeTitle() {
        CharSequence t;
        // submitMode is set at the top of onWellebexCreate, before super.onWellebexCreate runs.
        if (submitMode) {
            t = getResources().getString(R.string.rr_dbwdtj);
        } else {
            t = getResources().getString(R.string.rr_dbwdfh);
        }

        return t;
    }



    @Override
    public void onWellebexCreate(Bundle savedInstanceState) {
    	// The next_activity_id extra chooses the direction. For either known id, the matching
    	// config value is read, and the screen stays when that value is neither 0 nor 4 or when a
    	// trade user is logged in. Otherwise the same intent is forwarded to "1-21-9-4-6" with
    	// dbw_login set, and this activity finishes before any view setup. Example: submit config
    	// 4 with no user forwards; config 2 stays. Any other id keeps submitMode false.
    	Intent intent = getIntent();
        String bActivityId = intent.getStringExtra("next_activity_id");
        if (bActivityId.equals("1-21-9-4-1")) {
            int submitType = AppContextHolder.getInstance()
            .getConfig().getInt("margin_guarantee_submit");
            boolean trading = false;
            if ((submitType != 0 && submitType != 4)
                    || AppContextHolder.getInstance()
                    .getTradeManager().getCurrentUser() != null) {
                trading = true;
            }
            if (!trading) {
                intent.putExtra("dbw_login", true);
                ActivityNavigator
                .openActivity(this, "1-21-9-4-6", intent);
                finish();
                return;
            } else {
                submitMode = true;
            }
        } else if (bActivityId.equals("1-21-9-4-2")) {
            int submitType = AppContextHolder.getInstance()
            .getConfig().getInt("margin_guarantee_back");
            boolean trading = false;
            if ((submitType != 0 && submitType != 4)
                    || AppContextHolder.getInstance()
                    .getTradeManager().getCurrentUser() != null) {
                trading = true;
            }
            if (!trading) {
                intent.putExtra("dbw_login", false);
                ActivityNavigator
                .openActivity(this, "1-21-9-4-6", intent);
                finish();
                return;
            } else {
                submitMode = false;
            }
        }
        // operationType always comes from margin_guarantee_submit, even for the return direction,
        // and only type 4 keeps code input enabled.
        operationType = AppContextHolder.getInstance().getConfig()
        .getInt("margin_guarantee_submit");
         if (operationType != 4) {
            codeInputEnabled = false;
         }

        loginInfo = AppContextHolder.getInstance()
        .getTradeManager().getCurrentSession();

        // The layout must be set before any findViewById below.
        setContentView(R.layout.trade_securitiesmargin_dbw_activity);

        this.stockAccountSpinner = (Spinner) findViewById(R.id.myStockAccountSp);
        this.stockNameView = (TextView) findViewById(R.id.name_tv);

        codeEdit = (AutoCompleteTextView) findViewById(R.id.code_et);
		codeEdit.setOnItemClickListener(new CodeItemClickListener(this));

        counterpartyFundAccountView = (TextView) findViewById(R.id.duiFangZiJinAccount);
        comNumRow = (TableRow)findViewById(R.id.com_num_no);
        // In submit mode the row is hidden and buySellAmountView is never looked up.
        if (submitMode) {
        	comNumRow.setVisibility(View.GONE);
        } else {
        	buySellAmountView = (TextView) findViewById(R.id.buy_sell_amount);
        }
        stockAccountLayout = (LinearLayout) findViewById(R.id.ptstockaccountline);
		stockAccountEdit = (EditText) findViewById(R.id.pt_sa_editText);
		stockAccountBtn = (ImageView) findViewById(R.id.pt_sa_btn);
        quantityEdit = (EditText) findViewById(R.id.shuLiang);
        okButton = (Button) findViewById(R.id.ok_button);
        comStockAccountEdit = (EditText)findViewById(R.id.com_stockaccoutn_et);
        seatNoRow = (TableRow)findViewById(R.id.input_com_seat_no_row);
        stockAccountRow = (TableRow)findViewById(R.id.com_stock_account);
        seatNoEdit = (EditText)findViewById(R.id.com_seat_no_et);
        ScrollView mScrollView = (ScrollView) findViewById(R.id.sv);

        // The soft keyboard scrolls mScrollView and serves the edit boxes registered below, which
        // differ by submit type.
        softKeyBoard = new MySoftKeyBoard(this, 0);
        softKeyBoard.setScrollView(mScrollView);
        softKeyBoard.addEditText(codeEdit);
        softKeyBoard.addEditText(quantityEdit);
        // Submit type 2 shows the opposite account box instead of the account line.
        if (getSubmitType() == 2) {
        	stockAccountLayout.setVisibility(View.GONE);
        	comStockAccountEdit.setVisibility(View.VISIBLE);
        	seatNoRow.setVisibility(View.VISIBLE);
            softKeyBoard.addEditText(comStockAccountEdit);
            softKeyBoard.addEditText(seatNoEdit);
        } else {
        	stockAccountLayout.setVisibility(View.VISIBLE);
        	comStockAccountEdit.setVisibility(View.GONE);
        	seatNoRow.setVisibility(View.VISIBLE);
            softKeyBoard.addEditText(seatNoEdit);
            softKeyBoard.addEditText(stockAccountEdit);
        }
		stockAccountBtn.setOnClickListener(new StockAccountClickListener(this));
        stockAccountSpinner.setOnItemSelectedListener(new StockAccountSelectedListener(this));
				
		positionListView = (TradeQueryListView)findViewById(R.id.chicang_view);
		positionListView.init();
		positionListView.setItemClickListener(new PositionItemClickListener(this));
        // The base class runs after the views are bound and submitMode is known. shareholderMap is
        // created next, before the position request this method sends last.
        super.onWellebexCreate(savedInstanceState);
        shareholderMap = new HashMap<String, String>();
		// Installs the spinner adapter from the session table, so later fillSpinner calls usually
		// only reselect.
		fillStockAccountSpinner();
		//监听输入股票代码的变化
        CodeTextWatcher codeTextWatcher = new CodeTextWatcher(1,
				6);
        // Code completion and code changes are reported to listeners holding this activity.
        codeTextWatcher.setCallback(new CodeCompleteListener(this));
        codeTextWatcher.setCodeChangedListener(new CodeChangedListener(this));
       	codeEdit.addTextChangedListener(codeTextWatcher);
        okButton.setOnClickListener(okClickListener);
       	// Sent last, after every listener and shareholderMap are in place.
       	requestPositionList();
    }

} // end class
