/*
 * Signs a product for a fund company with a retained amount, sending the queries and the sign
 * request and turning replies into calls on the SignView host. The host must also be an
 * AbstractTradeActivity, because the adequacy flow and the protocol popup are both built on it.
 * Replies sent to the inherited handler come back through onResponse, which dispatches on function
 * id, while fund-company and fund-list replies go to the Handler fields instead. A sign goes
 * through confirmSign, which checks the input and opens a dialog wired to SignConfirmListener and
 * SignCancelListener, and then submitSign, which needs productCode, fundCompany and the protocol
 * fields set beforehand.
 */
package com.wellebex.winner.application.hsactivity.trade.xinjinbao.fund;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.ArrayAdapter;

import com.wellebex.sdk.core.biz.packet.trade.TradeQueryPacket;
import com.wellebex.sdk.packet.biz.common.trade.cash.CashSignPacket;
import com.wellebex.sdk.packet.biz.common.trade.fund.FundCompanyQueryPacket;
import com.wellebex.sdk.packet.biz.common.trade.fund.FundSignCodePacket;
import com.wellebex.sdk.common.busi.packet.trade.fund.FundAccountOpenPacket;
import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractTradeActivity;
import com.wellebex.winner.application.hsactivity.trade.adequacy.AdequacyFlowManager;
import com.wellebex.winner.application.hsactivity.trade.adequacy.AdequacyUtil;
import com.wellebex.winner.application.hsactivity.trade.adequacy.data.AnswerItem;
import com.wellebex.winner.network.NetworkManager;
import com.wellebex.winner.util.AppUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 信金宝/基金签约
 */
public final class FundSignTask extends ProductPresenter {

    /**
     * productCode, productName and fundCompany are read at call time by startAdequacyCheck,
     * confirmSign and submitSign, so callers must fill them before any of these runs.
     */
    public String productCode;
    public String productName;
    public String fundCompany;
    /**
     * confirmSign refuses to go on while this is false.
     */
    public boolean protocolSigned;
    public boolean signing = false;

    /**
     * Same object as the BaseView given to the constructor; all messages, loading state and
     * dialogs go through it.
     */
    SignView host;

    public Map<String, Map<String, String>> fundInfos = new HashMap<>();

    public Map<String, Map<String, String>> fundInfoCache = new HashMap<>();

    /**
     * accountHandler receives the fund list request from loadFundList; openAccountHandler receives
     * the fund-company query sent after a successful account opening.
     */
    public Handler accountHandler = new CreditQueryHandler(this);
    public Handler quoteHandler = new ProtocolQueryHandler(this);
    public Handler openAccountHandler = new FundListHandler(this);

    /**
     * Copied into the sign request as they stand, so they are null unless set before submitSign.
     */
    String protocolVersion;

    String protocolType;

    /**
     * Both listeners are handed to the confirmation dialog shown by confirmSign.
     */
    private DialogInterface.OnClickListener confirmListener = new SignConfirmListener(this);

    private DialogInterface.OnClickListener cancelListener = new SignCancelListener(this);

    /** 适当性检查 */
    protected AdequacyFlowManager signHelper;

    /**
     * baseView must be both a SignView and an AbstractTradeActivity, otherwise a
     * ClassCastException is thrown here.
     */
    public FundSignTask(BaseView baseView) {
        super(baseView);
        this.host = (SignView) baseView;
        this.signHelper = new AdequacyFlowManager((AbstractTradeActivity) this.host);
    }

    // //////////////////////////////////////////////////
    // 数据请求
    // //////////////////////////////////////////////////

    /**
     * 丢弃回调中尚未处理的应答
     */
    public static void clearHandler(Handler handler) {
        // A null token removes every pending callback and message whatever its token; handler must
        // not be null.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 查询可签约的基金列表与签约状态
     */
    public final void loadFundList() {
        // The list is asked first, so its reply is handled before the status reply clears
        // accountHandler.
        requestFundList(this.accountHandler);
        queryAccount();
    }

    /**
     * 请求基金公司
     *
     * @param code      基金公司代码
     * @param callback  回调
     */
    public static void requestFundCompany(String code, Handler callback) {
        // The code is set as the fund code of the query, and the reply goes to callback, not to
        // this presenter's onResponse.
        FundCompanyQueryPacket fq = new FundCompanyQueryPacket();
        fq.setFundCode(code);
        NetworkManager.sendRequest(fq, callback);
    }

    /**
     * 对当前产品发起适当性检查
     */
    static void startAdequacyCheck(FundSignTask task) {
        // Reads productCode, fundCompany and productName at call time, so they must be set before
        // the check starts. The result goes to SignResultCallback.
        task.signHelper.startWithCallback(new AnswerItem(task.productCode, task.fundCompany, task.productName,
                AnswerItem.typeThree), new SignResultCallback(task));
    }

    @Override
    public final void setFundAdapter(ArrayAdapter<String> fundAdapter) {
        super.setFundAdapter(fundAdapter);
    }

    // //////////////////////////////////////////////////
    // 网络数据回调接口
    // //////////////////////////////////////////////////

    @Override
    protected final void onResponse(NetworkResponse response) {
        // Ids are compared one by one; any reply whose id is not listed here is dropped without a
        // message.
        if (response.getFunctionId() == 28497) {
            // The sign code read from the reply is passed to the host's showUpLimit.
            final FundSignCodePacket s = new FundSignCodePacket(response.getMessageBody());
            this.host.showUpLimit(s.getSignCode());
        } else {
            if (response.getFunctionId() == 7414) {
                // 7414 无需处理
            } else if (response.getFunctionId() == 7418) {
                // Only an error number of exactly 0 counts as success; the follow-up fund-company
                // query uses the current fundCompany and replies to openAccountHandler.
                FundAccountOpenPacket s = new FundAccountOpenPacket(response.getMessageBody());
                if (s.getErrorNo().equals("0")) {
                    requestFundCompany(this.fundCompany, this.openAccountHandler);
                } else {
                    this.host.showError("基金公司开户失败");
                }
            } else if (response.getFunctionId() == 7475) {
                CashSignPacket s = new CashSignPacket(response.getMessageBody());

                // Success accepts an error number of 0 or an empty one, and only then is loading
                // turned off; the return skips the failure toast, which appends the server's error
                // info.
                if (s.getErrorNo().equals("0") || s.getErrorNo().equals("")) {
                    this.host.showToast("签约成功");
                    this.host.setLoading(false);
                    return;
                }
                this.host.showToast("签约失败," + s.getErrorInfo());
            }
        }
    }

    // //////////////////////////////////////////////////
    // 业务请求
    // //////////////////////////////////////////////////
    // 查询基金信息

    @Override
    public final void queryFund(String code, String fundCompany,
                        Handler callback) {
        // Query with function 28494 in group 103 carrying the fund code, the company and a fixed
        // ofund_type of m; the reply goes to callback.
        TradeQueryPacket fq = new TradeQueryPacket(103, 28494);
        fq.setValue("fund_code", code);
        fq.setValue("fund_company", fundCompany);
        fq.setValue("ofund_type", "m");
        NetworkManager.sendRequest(fq,
                callback);
    }

    public final void openProtocolPage() {
        // The config value may hold parts joined by |, and the second part becomes the URL, so A|B
        // gives B; a value without | is used whole, and an empty or null value is passed on
        // unchanged.
        final String protocolConfig = AppContextHolder.getInstance().getConfig().getValue("credit_service_protocol");
        final String protocolName = "信金保服务协议";
        String protocolUrl = protocolConfig;
        if (!TextUtils.isEmpty(protocolConfig)) {
            String[] s = protocolConfig.split("\\|");
            if (s.length > 1) {
                protocolUrl = s[1];
            }
        }
        Intent intent = new Intent();
        intent.putExtra("key_url", protocolUrl);
        intent.putExtra("activity_title_key", protocolName);
        intent.putExtra("server_protocol_type", 0);
        // The popup opens on the host activity with the URL, the title and a protocol type of 0 in
        // the intent.
        AdequacyUtil.openResultPopup("1-21-4-27-5", intent, (AbstractTradeActivity) this.host, null);
    }

    /**
     * 提交签约请求.
     */
    public final void submitSign() {
        // Sends sign flag 0, the host's retain amount as typed, and the current product, company
        // and protocol fields; the reply goes to the inherited handler and is handled in
        // onResponse.
        CashSignPacket s = new CashSignPacket();
        s.setProductCode(this.productCode);
        s.setBalance(this.host.getRetainAmount());
        s.setSignFlag("0");
        s.setFundCompany(this.fundCompany);
        s.setProtocolVersion(this.protocolVersion);
        s.setProtocolType(this.protocolType);
        NetworkManager.sendRequest(s, this.handler);
    }

    /**
     * 检查输入的内容完整性.
     */

    public final void confirmSign() {
        // Checks run in order: selected code, retain amount, then protocolSigned; the first that
        // fails shows its toast and nothing more happens.
        if (AppUtil.isEmpty(this.host.getSelectedCode())) {
            this.host.showToast("签约代码不能为空");
        } else if (AppUtil.isEmpty(this.host.getRetainAmount())) {
            this.host.showToast("请输入留存金额");
        } else if (!this.protocolSigned) {
            this.host.showToast("请先签订服务协议");
        } else {
            // The dialog shows this presenter's productCode and productName, not the view's
            // selected code, one per line, with a blank line before the question.
            String code = this.productCode;
            String name = this.productName;
            String retainAmount = this.host.getRetainAmount();

            StringBuilder sb = new StringBuilder();
            sb.append("产品代码: ").append(code).append("\n");
            sb.append("产品名称: ").append(name).append("\n");
            sb.append("留存金额: ").append(retainAmount).append("\n");
            sb.append("\n确定签约?");
            this.host.showConfirm("提示", sb.toString(), confirmListener, cancelListener);
        }
    }
}
