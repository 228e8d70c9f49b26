/*
 * Coordinates the fund sign-change screen, whose view must implement SubscribeView. It owns two
 * handlers: listHandler builds availableFunds from the product list, and flowHandler runs the
 * account and sign-change request chain. Both handlers read and write the shared maps, newCode,
 * serialNo and signToken. Replies sent with the inherited handler arrive in onResponse.
 * confirmSignChange validates the user's input and shows a summary.
 */
package com.wellebex.winner.application.hsactivity.trade.xinjinbao.fund;

import android.os.Handler;

import com.wellebex.sdk.common.busi.packet.RecordSet;
import com.wellebex.sdk.common.busi.packet.trade.fund.FundAccountOpenPacket;
import com.wellebex.sdk.common.busi.packet.trade.fund.FundAccountQueryPacket;
import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.winner.network.NetworkManager;
import com.wellebex.winner.util.AppUtil;

import java.util.HashMap;
import java.util.Map;

public final class FundSignPresenter extends ProductPresenter {
    /**
     * Read by both handlers as the chosen fund code; nothing in this class assigns it.
     */
    public String newCode;
    public Handler flowHandler;
    public Handler listHandler;
    /**
     * Signed funds keyed by fund_code, with "0" as the name, "1" as the company and
     * ofcash_balance; filled by FundSignFlowHandler.
     */
    public Map<String, Map<String, String>> fundsInfo;
    /**
     * Funds the user may pick, keyed by fund_code, with "0" as the name and "1" as the company.
     * newCode must be a key here before any step that looks up its company.
     */
    public Map<String, Map<String, String>> availableFunds;
    SubscribeView subscribeView;
    /**
     * serialNo and signToken are set from the 7414 account reply and read when the 28498 step
     * builds its packet.
     */
    String serialNo;

    String signToken;

    public FundSignPresenter(BaseView baseView) {
        super(baseView);
        this.fundsInfo = new HashMap();
        this.availableFunds = new HashMap();
        this.flowHandler = new FundSignFlowHandler(this);
        this.listHandler = new FundFilterHandler(this);
        // The cast requires the view to implement SubscribeView.
        this.subscribeView = ((SubscribeView) baseView);
    }

    /**
     * 向指定基金公司发送基金账户查询请求。
     * @param companyCode 基金公司代码
     * @param handler 接收应答的处理器
     */
    public static void queryFundAccount(String companyCode, Handler handler) {
        // The reply goes to whichever handler is passed in; callers in this package pass
        // flowHandler so that the 7414 reply continues the chain.
        FundAccountQueryPacket packet = new FundAccountQueryPacket();
        packet.setFundCompany(companyCode);
        NetworkManager.sendRequest(packet, handler);
        return;
    }

    @Override
    protected final void onResponse(NetworkResponse resp) {
        // A 28493 reply with error info shows nothing; only success shows a message.
        if (resp.getFunctionId() == 28493) {
            // 改签
            if (AppUtil.isEmpty(new RecordSet(resp.getMessageBody()).getErrorInfo())) {
                subscribeView.showMessage("改签成功");
            }
        } else if (resp.getFunctionId() == 7418) {
            // 基金公司开户
            if (new FundAccountOpenPacket(resp.getMessageBody()).getErrorNo().equals("0")) {
                // Only an error number of exactly "0" goes on to query the account for newCode's
                // company, which must already be a key in availableFunds.
                queryFundAccount(availableFunds.get(newCode).get("1"), flowHandler);
            } else {
                subscribeView.showError("基金公司开户失败");
            }
        }
    }

    /**
     * 确认改签信息。
     *
     * @param signedCode 已签代码
     * @param newCode 改签代码
     * @param signedName 已签产品名称
     * @param newName 改签产品名称
     * @param reserveAmount 改签后留存金额
     */
    public final void confirmSignChange(String signedCode, String newCode, String signedName, String newName, String reserveAmount) {
        // The codes and the amount are checked in this order, and the first empty one stops with a
        // message; the names are not checked.
        if (AppUtil.isEmpty(signedCode)) {
            this.subscribeView.showMessage("已签代码不能为空");
            return;
        }
        if (AppUtil.isEmpty(newCode)) {
            this.subscribeView.showMessage("改签代码不能为空");
            return;
        }
        if (AppUtil.isEmpty(reserveAmount)) {
            this.subscribeView.showMessage("请输入留存金额");
            return;
        }
        // The newCode parameter is only used in this text and does not set the field of the same
        // name.
        this.subscribeView.showError("已签产品代码:" + signedCode + "\n" +
                "已签产品名称:" + signedName + "\n\n" +
                "改签产品代码:" + newCode + "\n" +
                "改签产品名称:" + newName + "\n" +
                "留存金额:" + reserveAmount + "\n\n" +
                "确定要改签吗？");
    }

}
