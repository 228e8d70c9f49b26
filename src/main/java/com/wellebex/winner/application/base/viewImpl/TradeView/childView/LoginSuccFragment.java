/*
 * Shows the logged-in account summary inside a trade tab: total assets, floating profit and its
 * ratio, market value, and available and withdrawable cash. A LoginSuccHelper created in onCreate
 * queries the account data at once. updateAccount fills the views from an AccountInfo and wires
 * the transfer and risk-test clicks. AbstractGeneralFragment adds, shows or hides this fragment
 * and may ask the presenter to query again.
 */
package com.wellebex.winner.application.base.viewImpl.TradeView.childView;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.trade.model.AccountInfo;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.util.NumberFormatter;

public class LoginSuccFragment extends Fragment {
    @BindView(R.id.tv_account_flag)
    TextView mTvAccountFlag;
    @BindView(R.id.tv_total_asset)
    TextView mTvTotalAsset;
    @BindView(R.id.btn_transfer)
    Button mBtnTransfer;
    @BindView(R.id.tv_float_break)
    TextView mTvFloatBreak;
    @BindView(R.id.tv_float_break_rise)
    TextView mTvFloatBreakRise;
    @BindView(R.id.tv_total_market)
    TextView mTvTotalMarket;
    @BindView(R.id.tv_enable_money)
    TextView mTvEnableMoney;
    @BindView(R.id.tv_fetch_money)
    TextView mTvFetchMoney;
    @BindView(R.id.risk_test_layout)
    View riskTestLayout;
    Unbinder unbinder;

    LoginSuccHelper presenter = null;

    public static LoginSuccFragment newInstance() {
        return new LoginSuccFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // presenter is null until this point. AbstractGeneralFragment calls queryAccountData on it only
        // once the fragment is added.
        presenter = new LoginSuccHelper(this);
        presenter.queryAccountData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_login_succ, container, false);
        unbinder = ButterKnife.bind(this, v);
        // The risk-test entry stays visible when there is no current account or when that account
        // still needs the test. It is hidden only in the remaining case.
        if (AppContextHolder.getInstance().getTradeManager().getCurrentAccount() != null
                && !AppContextHolder.getInstance().getTradeManager().getCurrentAccount().isRiskTestNeeded()) {
            riskTestLayout.setVisibility(View.GONE);
        }
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Maps the sign of a value to a text colour. Positive gives the up colour and negative the
     * down colour; zero or NaN fail both comparisons and get the main text colour.
     */
    private int getColorForChange(double s) {
        int colorId = R.color.main_textcolor;
        if (s > 0) {
            colorId = R.color.stock_up_color;
        } else if (s < 0) {
            colorId = R.color.stock_down_color;
        }
        return getResources().getColor(colorId);
    }

    /**
     * Writes to bound fields, so it must run between onCreateView and onDestroyView.
     */
    public final void updateAccount(AccountInfo account) {
        String totalAsset = NumberFormatter.formatMoney(account.getTotalAsset());
        mTvTotalAsset.setText(totalAsset);
        mTvTotalAsset.setTextColor(getColorForChange(account.getTotalAsset()));

        String floatbreak = NumberFormatter.formatMoney(account.getFloatProfit());
        mTvFloatBreak.setText(floatbreak);
        mTvFloatBreak.setTextColor(getColorForChange(account.getFloatProfit()));
        // Floating profit as a percentage of total assets: a profit of 500 on assets of 10,000
        // gives 500 * 100 / 10000 = 5.
        mTvFloatBreakRise.setText(NumberFormatter.formatPercent(account.getFloatProfit() * 100 / account.getTotalAsset()));  // 涨幅
        // The colour follows the sign of profit times assets, so with positive assets it matches
        // the sign of the profit. For example, -500 and 10,000 give a negative product and the
        // down colour.
        mTvFloatBreakRise.setTextColor(getColorForChange(account.getFloatProfit() * account.getTotalAsset()));

        String marketValue = NumberFormatter.formatMoney(account.getMarketValue());
        mTvTotalMarket.setText(marketValue);

        String enableMoney = NumberFormatter.formatMoney(account.getEnableBalance());
        mTvEnableMoney.setText(enableMoney);

        String fetchMoney = NumberFormatter.formatMoney(account.getFetchBalance());
        mTvFetchMoney.setText(fetchMoney);
        // The listeners are replaced on every update, so repeated updates do not stack handlers.
        mBtnTransfer.setOnClickListener(new TransferClickListener(this));
        riskTestLayout.setOnClickListener(new CorpStatusClickListener(this));
    }
}
