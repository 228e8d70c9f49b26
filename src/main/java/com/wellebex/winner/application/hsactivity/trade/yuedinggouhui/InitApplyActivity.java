/*
 * Screen for submitting an initial application with a code, a stock account, an amount, a sum of
 * money, two dates and a fund use. Typing a code sends queries through responseHandler. onResponse
 * turns each code reply into a drop-down of matches, or, in initial-apply mode, into a chosen
 * stock whose market decides which accounts are offered. The listener classes in the package work
 * on its package-private fields and share the flags initialApply, clearing and dashTyped, which
 * steer how the next text change or reply is handled. The entrust button sends the form through
 * EntrustClickListener.
 */
package com.wellebex.winner.application.hsactivity.trade.yuedinggouhui;

import com.wellebex.winner.common.ScreenInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.wellebex.sdk.model.CodeInfo;
import com.wellebex.sdk.model.StockInfo;
import com.wellebex.sdk.packet.biz.common.quote.CodeQueryPacket;
import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.application.hsactivity.base.adapter.StockCodeAdapter;
import com.wellebex.winner.application.hsactivity.base.watcher.CodeTextWatcher;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.model.StockItem;
import com.wellebex.winner.network.NetworkManager;
import com.wellebex.winner.trade.views.TradeAutoCompleteTextView;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.util.AccountUtil;
import com.wellebex.winner.util.AppUtil;
import com.wellebex.winner.util.BaseCallback;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class InitApplyActivity extends TradeAbstractActivity {
    View.OnClickListener entrustClickListener = new EntrustClickListener(this);
    /**
     * 代码输入框
     */
    TradeAutoCompleteTextView codeEdit;
    /**
     * 当前选择的Spinner
     */
    protected Spinner stockAccountSpinner;
    /**
     * 申购数量
     */
    EditText entrustAmountEdit;
    /**
     * 申购金额
     */
    EditText entrustMoneyEdit;
    /**
     * 初始日
     */
    EditText initialDateEdit;
    /**
     * 回购日
     */
    EditText repurchaseDateEdit;
    /**
     * 资金用途
     */
    EditText fundUseEdit;

    /**
     * Set by AccountLoadListener so only the first finished account load refreshes the spinner; it
     * is never cleared here.
     */
    boolean accountLoaded = false;

    /**
     * 代码查询结果
     */
    CodeQueryPacket stockInfoList;

    protected boolean autoSelect = true;
    protected boolean keepInput = true;
    protected boolean lockInput = false;

    /**
     * Built from a code reply or a drop-down pick; reset sets it to null, and
     * CodeTextWatcherListener compares its code with the typed text.
     */
    protected StockItem selectedStock;

    /**
     * 待匹配的代码类型
     */
    protected String targetCode;

    /**
     * 发送申请按钮
     */
    private Button entrustButton;
    /**
     * Target of queryCode and of the application request sent by EntrustClickListener.
     */
    protected BaseCallback responseHandler = new ApplyResponseHandler(this);

    /**
     * Exchange sent with the application; replaced by the picked row's market and blanked when a
     * full-length code is typed.
     */
    protected String marketType = "9";
    /**
     * Also reassigned in onWellebexCreate before the code watcher is built with it.
     */
    int maxCodeLength = 6;

    /**
     * When true, the next code reply selects a stock instead of only filling the drop-down;
     * onResponse sets it back to false after handling that reply.
     */
    boolean initialApply = false;

    /**
     * True only while reset runs, so any code-change callback fired in that time takes the early
     * path in CodeTextWatcherListener.
     */
    boolean clearing;

    boolean dashTyped = false;

    /**
     * Checks for a stock type, then a futures type, then zero, and shows the first matching
     * message; a type in none of these shows nothing.
     */
    void showCodeError(int code) {
        String msg = null;
        if (AppUtil.isStock(code)) {
            msg = "无此证券代码";
        } else if (AppUtil.isFutures(code)) {
            msg = "无此商品代码";
        } else if (code == 0) {
            msg = "无此代码";
        }
        if (msg != null) {
            showToast(msg);
        }
    }

    /**
     * Only non-empty text is cleared, so an already empty field gets no setText call.
     */
    private static void clearText(TextView text) {
        if(!TextUtils.isEmpty(text.getText())) {
            text.setText("");
        }
    }

    /**
     * Builds the drop-down from every row of the reply: a map from code to StockInfo and a
     * parallel array of code-name entries such as 123456-name. A repeated code keeps only its last
     * StockInfo in the map but both entries in the array. The adapter is filtered by the current
     * text before it is attached, and a one-shot PreDrawListener opens the list on the next draw.
     */
    private void fillDropdown(final CodeQueryPacket stockList) {
        final HashMap<String, StockInfo> stockCodeArray = new HashMap<>(stockList.getRowCount());

        final String[] names = new String[stockList.getRowCount()];
        int i = 0;
        stockList.beforeFirst();
        while (stockList.nextRow()) {
            final StockInfo stock = new StockInfo(stockList.getCode(), (short) stockList.getCodeType());
            stock.setStockName(stockList.getStockName());
            stockCodeArray.put(stock.getCode(), stock);
            names[i++] = stockList.getCode() + "-"
                    + AppUtil.formatStockName(stockList.getStockName().trim());
        }

        StockCodeAdapter adapter = new StockCodeAdapter(this,
                stockCodeArray, names);

        adapter.getFilter().filter(codeEdit.getText());
        codeEdit.setAdapter(adapter);
        codeEdit.getViewTreeObserver().addOnPreDrawListener(new PreDrawListener(this));
    }

    /**
     * Uses the cached account adapter when one exists. Otherwise it starts a load whose listener
     * calls this method again, and meanwhile leaves the spinner disabled with a null adapter.
     */
    final void refreshAccounts() {

        // sync
        ArrayAdapter<CharSequence> adapter = AccountUtil.getAccountAdapter(this);

        if (null == adapter) {
            // async
            AccountUtil.loadAccounts(new AccountLoadListener(this));
            stockAccountSpinner.setEnabled(false);
        } else {
            stockAccountSpinner.setEnabled(true);
        }

        stockAccountSpinner.setAdapter(adapter);
    }

    /**
     * get selected account.
     */
    public final String getSelectedAccount() {
        // Returns the text after the first dash when that dash is neither first nor last: A-123
        // gives 123, while -123 and A- are returned whole. Returns null when nothing is selected.
        String stkacct = null;
        if (null != stockAccountSpinner.getSelectedItem()) {
            stkacct = stockAccountSpinner.getSelectedItem().toString();
            if (stkacct.indexOf("-") > 0 && stkacct.length() > stkacct.indexOf("-") + 1) {
                stkacct = stkacct.substring(stkacct.indexOf("-") + 1);
            }
        }
        return stkacct;
    }

    protected final void onResponse(NetworkResponse netResponse) {
        if (netResponse != null) {

            final int rid = netResponse.getFunctionId();
            // Any other function id, including the reply to the application, only shows a fixed
            // toast.
            if (rid == 217) {
                // 根据代码市场查询
                stockInfoList = new CodeQueryPacket(
                        netResponse.getMessageBody());

                if (stockInfoList == null || stockInfoList.getDataset() == null) {
                    return;
                }

                final int count = stockInfoList.getRowCount();
                // With one row it is taken directly. Otherwise, if targetCode is set, the scan
                // stops at the first row whose code type, as text, equals it, else at the first row.
                if (initialApply) {
                    // The single row's name and market are copied over; if either is blank the
                    // code is reported through showCodeError instead of loading accounts.
                    if (count == 1) {
                        stockInfoList.setIndex(0);
                        selectedStock = new StockItem();
                        selectedStock.setCodeInfo(new CodeInfo(stockInfoList.getCode(),
                                (short) stockInfoList.getCodeType()));
                        selectedStock.setStockName(stockInfoList.getStockName());
                        marketType = stockInfoList.getMarket();
                        codeEdit.setStockName(stockInfoList.getStockName());

                        if (stockInfoList.getStockName().trim().length() > 0
                                && marketType.trim().length() > 0) {
                            updateAccountSpinner();
                        } else {
                            showCodeError((short) stockInfoList.getCodeType());
                        }
                    } else {
                        if (targetCode != null) {
                            boolean found = false;
                            stockInfoList.beforeFirst();
                            while (stockInfoList.nextRow()) {
                                final String code = stockInfoList.getCodeType() + "";

                                if (code.equals(targetCode)) {
                                    found = true;
                                    break;
                                }
                            }
                            // With no row of that type the first row is taken, as with one row.
                            if (!found) {
                                stockInfoList.setIndex(0);
                            }
                            // If the scan found a match, the cursor rests on that row, so the
                            // stock below is built from it.
                            selectedStock = new StockItem();

                            long codeType;
                            // If getCodeType fails, type 0 is used and the stock is still built.
                            try {
                                codeType = stockInfoList.getCodeType();
                            } catch (Exception e) {
                                codeType = 0;
                                e.printStackTrace();
                            }

                            selectedStock.setCodeInfo(new CodeInfo(stockInfoList.getCode(),
                                    (short) codeType));
                            selectedStock.setStockName(stockInfoList.getStockName());
                            marketType = stockInfoList.getMarket();
                            codeEdit.setStockName(stockInfoList.getStockName());
                            if (stockInfoList.getStockName().trim().length() > 0
                                    && marketType.trim().length() > 0) {
                                updateAccountSpinner();
                            } else {
                                showCodeError((short) codeType);
                            }
                        } else if (count > 1) {
                            codeEdit.setDropDownHeight(ScreenInfo.screenHeight / 4);
                            fillDropdown(stockInfoList);
                        } else {
                            // Only zero rows reach this point, and then the code is reported as
                            // missing.
                            if (stockInfoList.getRowCount() > 0) {
                                return;
                            }
                            showToast("输入的代码不存在！");
                        }
                    }

                    // Reset after every reply handled in this mode, whether found or not, so later
                    // replies only refresh the drop-down.
                    initialApply = false;
                } else if (count > 0) {
                    fillDropdown(stockInfoList);
                }
            } else {
                AppUtil.showToast("我是初始申请的返回值");
            }
        }
    }

    protected final void queryCode(CharSequence input) {
        // The reply goes to responseHandler.
        NetworkManager.queryStockCode(this.responseHandler, 4, input.toString());
    }

    /**
     * Clears the selection, the amount and money fields and the shown name, and reloads the
     * accounts; the dates, the fund use and the code text are left as they are. clearing stays
     * true for the whole call.
     */
    public final void reset() {
        this.clearing = true;
        this.selectedStock = null;

        clearText(this.entrustAmountEdit);
        clearText(this.entrustMoneyEdit);

        this.codeEdit.setStockName("");
        this.refreshAccounts();
        this.clearing = false;
    }

    protected final void updateAccountSpinner() {
        // Accounts are narrowed to marketType, so that field must be set from the chosen row
        // before this runs.
        String marketType = this.marketType;
        AccountUtil.checkMarketType(marketType);
        ArrayAdapter<CharSequence> adapter = AccountUtil.getMarketAccountAdapter(this, marketType);
        this.stockAccountSpinner.setAdapter(adapter);
    }

    // ////////////////////////////////////////////////////////////////////
    // / ===========生命周期回调函数区================
    // ////////////////////////////////////////////////////////////////////

    @Override
    public void onWellebexCreate(Bundle savedInstanceState) {
        // setContentView comes before super.onWellebexCreate, and every findViewById below depends
        // on that layout.
        setContentView(R.layout.initial_application);
        super.onWellebexCreate(savedInstanceState);
        this.softKeyBoard = new MySoftKeyBoard(this, 0);
        this.softKeyBoard.setScrollView((ScrollView) findViewById(R.id.sv));

        this.stockAccountSpinner = (Spinner) findViewById(R.id.stockaccount_sp);

        // 代码
        this.codeEdit = (TradeAutoCompleteTextView) findViewById(R.id.code_et);

        // 申购数量
        this.entrustAmountEdit = (EditText) findViewById(R.id.entrust_amount_et);

        // 申购金额
        this.entrustMoneyEdit = (EditText) findViewById(R.id.entrust_money_et);

        // 初始日期
        this.initialDateEdit = (EditText) findViewById(R.id.initial_date_et);

        // 回购日期
        this.repurchaseDateEdit = (EditText) findViewById(R.id.repurchase_date_et);

        // 资金用途
        this.fundUseEdit = (EditText) findViewById(R.id.fund_use_et);

        // Both dates default to today as eight digits in year, month, day order, and
        // EntrustClickListener sends them as entered.
        String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
        this.initialDateEdit.setText(today);
        this.repurchaseDateEdit.setText(today);

        this.softKeyBoard.addEditText(this.codeEdit);
        this.softKeyBoard.addEditText(this.entrustMoneyEdit);
        this.softKeyBoard.addEditText(this.entrustAmountEdit);
        this.softKeyBoard.addEditText(this.initialDateEdit);
        this.softKeyBoard.addEditText(this.repurchaseDateEdit);

        // Picks from the drop-down go to FundCodeItemClickListener, and button clicks send the
        // form.
        this.codeEdit.setOnItemClickListener(new FundCodeItemClickListener(this));

        this.entrustButton = (Button) findViewById(R.id.entrust_btn);
        this.entrustButton.setOnClickListener(this.entrustClickListener);

        this.maxCodeLength = 6;

        // The watcher reports code changes to CodeTextWatcherListener and raw input to
        // DashInputListener, which sets dashTyped.
        CodeTextWatcher watcher = new CodeTextWatcher(3, this.maxCodeLength);
        watcher.setCodeChangedListener(new CodeTextWatcherListener(this));
        watcher.setTextInputListener(new DashInputListener(this));
        this.codeEdit.addTextChangedListener(watcher);

        // Runs after the spinner is found above; the spinner stays disabled until accounts are
        // available.
        refreshAccounts();
    }

    @Override
    public void showToast(int resId) {
        // Resolves the string resource and goes through the string overload, so both overloads
        // show the same toast.
        this.showToast(getResources().getString(resId));
    }

    @Override
    public void showToast(String msg) {
        AppUtil.showToast(msg);
    }
}
