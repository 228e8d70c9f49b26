/*
 * Base fragment for a trade home tab. It builds a grid of most-used trade shortcuts, a list of
 * service rows and a new-stock banner from the menu settings held by its TradeChildHelper, and it
 * shows or hides an account summary depending on login state. The helper is created in onCreate,
 * which Android runs before onCreateView, so the trade type and settings exist when the menus are
 * built. onCreateView inflates the subclass layout through inflateContent, binds the views, builds
 * the menus and then calls setupViews. The package's click listeners read the bound views and the
 * controller back from this fragment.
 */
package com.wellebex.winner.application.base.viewImpl.TradeView.childView;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.wellebex.protocol.common.packet.trade.base.ActionResult;
import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.application.base.viewImpl.TradeView.NewTradeHomeView;
import com.wellebex.winner.core.ViewRegistry;
import com.wellebex.winner.data.trade.TradeMenuItem;
import com.wellebex.winner.model.TradeAccount;
import com.wellebex.winner.network.NetworkManager;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.util.AppUtil;

import java.util.List;

public abstract class AbstractGeneralFragment extends Fragment {
    /**
     * Created in onCreate from this fragment. It supplies the trade type, menu settings, query id
     * and handler to the view-building code and to every click listener.
     */
    protected TradeChildHelper controller;
    @BindView(R.id.main_ll)
    LinearLayout mainLl;
    @BindView(R.id.up_ll)
    LinearLayout mUpLl;
    @BindView(R.id.down_ll)
    LinearLayout mDownLl;
    @BindView(R.id.modify_passwd_rl)
    RelativeLayout mModifyPasswdRl;
    @BindView(R.id.loginout_btn)
    Button mLoginoutBtn;
    @BindView(R.id.trade_home_fragment_ad_iv)
    ImageView adIv;

    @BindView(R.id.tv_new_stock_title)
    TextView mTvNewStockTitle;
    @BindView(R.id.tv_new_stock_sub_title)
    TextView mTvNewStockSubTitle;
    @BindView(R.id.tv_new_stock_success)
    TextView mTvNewStockSuccess;
    @BindView(R.id.tv_new_stock_num)
    TextView mTvNewStockNum;
    @BindView(R.id.rl_new_stock)
    RelativeLayout mRlNewStock;
    /**
     * Read once in onCreate. When it is false, the advert image is hidden in onCreateView.
     */
    private boolean adEnabled;
    /**
     * Set from the registered home view in onAttach and cleared in onDetach, which is why
     * LogoutClickListener checks it for null before calling onLogout.
     */
    LogoutListener listener;
    /**
     * Chooses where addColumn inserts rows. With 1, the last three children of mainLl stay at the
     * end; with 3, the last two do. With any other value the row is never attached.
     */
    protected int layoutMode = 1;
    @BindView(R.id.login_btn)
    Button mLoginBtn;
    /**
     * Kept from onCreateView so addColumn can inflate rows later, including during subclass
     * refreshes.
     */
    LayoutInflater inflater;
    Unbinder unbinder;

    /**
     * Rewrites only the hint text; subclasses extend it to rebuild their own rows.
     */
    public void updateNewStockNum() {
        //更新新股提示
        mTvNewStockNum.setText(TradeChildHelper.newStockHint());
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A null lookup result leaves listener as it was, so no logout callback is delivered.
        NewTradeHomeView view = (NewTradeHomeView) ViewRegistry.getInstance().getView(activity);
        if (view != null) {
            listener = view;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        controller = new TradeChildHelper(this);
        adEnabled = !AppUtil.isAdDisabled();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        View fragmentView = inflateContent(inflater, container);
        // Binding must come before any bound field is used below; the unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, fragmentView);
        if (!adEnabled) {
            adIv.setVisibility(View.GONE);
        }
        mLoginBtn.setOnClickListener(new LoginClickListener(this));
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        // Each shortcut button gets a quarter of the display width, so four fit on a row: on a
        // 1080-pixel display each button is 270 pixels wide.
        int width = display.getWidth() / 4;

        //常用功能
        String parentId = "1-21-4";
        String configKey = "general_stock_trade";
        // Margin accounts read their own parent menu id and config key; every other trade type
        // uses the general ones.
        if ("margin".equals(controller.tradeTypeName)) {
            parentId = "1-21-9-1";
            configKey = "margin_stock_trade";
        }
        List<TradeMenuItem> mostUsedItems = controller.tradeSettings.getCommonMenuItems(controller.tradeTypeName, parentId, configKey);
        if (mostUsedItems != null) {
            for (int mostUsedItemIndex = 0; mostUsedItemIndex < mostUsedItems.size(); mostUsedItemIndex++) {
                TradeMenuItem mostUsedItem = mostUsedItems.get(mostUsedItemIndex);
                ViewGroup parent = mUpLl;
                // Items 0 to 3 fill the upper row and items 4 onward go to the lower row. With six
                // items, the lower row gets items 4 and 5.
                if (mostUsedItemIndex >= 4) {
                    parent = mDownLl;
                }
                Button itemBtn = (Button) inflater.inflate(R.layout.fragment_trade_item_button, parent, false);
                parent.addView(itemBtn);
                itemBtn.setWidth(width);
                itemBtn.setText(mostUsedItem.title);
                int drawableRes = R.drawable.trade_home_show_widget;
                if (mostUsedItem.iconName != null) {
                    // getIdentifier returns 0 when no drawable has that name; the next check turns
                    // 0 into the default icon.
                    drawableRes = getResources().getIdentifier(mostUsedItem.iconName, "drawable", getActivity().getPackageName());
                }
                if (drawableRes == 0) {
                    drawableRes = R.drawable.trade_home_show_widget;
                }
                itemBtn.setCompoundDrawablesWithIntrinsicBounds(0, drawableRes, 0, 0);
                itemBtn.setOnClickListener(new TradeItemClickListener(this, mostUsedItemIndex, mostUsedItem));
            }
        }

        List<TradeMenuItem> services = controller.tradeSettings.getMenuItems(controller.tradeTypeName, "0");
        if (services != null) {
            for (int i = 0; i < services.size(); i++) {
                // Removes only the first entry whose id matches either common-function parent,
                // because that entry is already shown as the shortcut grid. The break stops
                // iteration right after the removal shifts the indices.
                if (services.get(i).activityId.equals("1-21-4") || services.get(i).activityId.equals("1-21-9-1")) {
                    services.remove(i);
                    break;
                }
            }
        }
        if (services != null) {
            for (int index = 0; index < services.size(); index++) {
                TradeMenuItem service = services.get(index);
                // The new-stock entry fills the dedicated banner instead of getting a column.
                if (service.activityId.equals("1-21-52")) {
                    String newStockHint = TradeChildHelper.newStockHint();
                    mRlNewStock.setVisibility(View.VISIBLE);
                    mTvNewStockNum.setText(newStockHint);
                    mTvNewStockSuccess.setVisibility(View.GONE);
                    mTvNewStockTitle.setText(service.title);
                    mTvNewStockSubTitle.setText(service.subtitle);
                    mRlNewStock.setOnClickListener(new NewStockClickListener(this, service));
                } else {
                    addColumn(service.activityId, service.title, service.subtitle);
                }
            }
        }
        mModifyPasswdRl.setOnClickListener(new ModifyPasswordClickListener(this));
        // Runs last, so subclasses see the fully built menus.
        setupViews();
        return fragmentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public abstract View inflateContent(LayoutInflater inflater, ViewGroup container);

    /**
     * Inflates one service row, inserts it into mainLl according to layoutMode, fills its title
     * and optional subtitle, and wires a ColumnClickListener. It returns the row so callers can
     * adjust its margins. Example: with layoutMode 1 and seven children, the row goes in at index
     * 4, ahead of the last three.
     */
    protected final RelativeLayout addColumn(String activityId, String title, String subtitle) {
        RelativeLayout columnView = (RelativeLayout) inflater.inflate(R.layout.fragment_trade_item_column, mainLl, false);
        if (layoutMode == 1) {
            mainLl.addView(columnView, mainLl.getChildCount() - 3);
        } else if (layoutMode == 3) {
            mainLl.addView(columnView, mainLl.getChildCount() - 2);
        }
        ViewHolder holder = new ViewHolder(columnView);
        holder.mColumnTitleTv.setText(title);
        // Without a subtitle the row shrinks to the single-title height and uses 14dp title text.
        if (TextUtils.isEmpty(subtitle)) {
            columnView.getLayoutParams().height = (int) getResources().getDimension(R.dimen.list_column_main_title_height);
            holder.mColumnTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        } else {
            View v = holder.mColumnSubTitleTv;
            // The subtitle slot may still be a ViewStub, which is inflated here on demand;
            // otherwise it is already the TextView.
            TextView tv = v instanceof ViewStub ? (TextView) (((ViewStub) v).inflate()) : (TextView) v;
            tv.setText(subtitle);
        }
        View.OnClickListener clickListener = new ColumnClickListener(this, activityId, title);
        // Only this entry gets the orange bordered enter button; all other rows show a transparent
        // button with a disclosure arrow.
        if (activityId.equals("1-21-24")) {
            holder.mColumnEnterBtn.setText("点击进入");
            holder.mColumnEnterBtn.setBackgroundResource(R.drawable.bg_orange_corner_borader);
            holder.mColumnEnterBtn.setTextColor(getResources().getColor(R.color.orange_color));
        } else {
            holder.mColumnEnterBtn.setBackgroundColor(getResources().getColor(R.color.transparent));
            holder.mColumnEnterBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_trade_disclosure_indicator, 0);
        }
        holder.itemView.setBackgroundResource(R.drawable.bg_column_list_selector);
        holder.itemView.setOnClickListener(clickListener);
        return columnView;
    }

    public abstract void setupViews();

    @Override
    public void onDetach() {
        super.onDetach();
        // Stops logout callbacks from reaching the home view once the fragment has left the
        // activity.
        listener = null;
    }

    /**
     * Treats the user as logged in when any logged-in account's session has this controller's
     * trade type. If logged in, it adds or shows the summary fragment in containerViewId, wires
     * logout, requests account data and shows the password and logout controls. If not, it hides
     * the summary and those controls and makes no network request.
     */
    protected final void showLoginFragment(int containerViewId) {
        boolean isLogin = false;
        List<TradeAccount> userInfos = AppContextHolder.getInstance().getTradeManager().getLoginAccounts();
        for (int userInfoIdx = 0; userInfoIdx < userInfos.size(); userInfoIdx++) {
            if (userInfos.get(userInfoIdx).getSession().getTradeType() == controller.tradeType) {
                isLogin = true;
                break;
            }
        }
        // The tag is the concrete class name, so each subclass keeps its own summary fragment.
        LoginSuccFragment loginFragment = (LoginSuccFragment) getFragmentManager().findFragmentByTag(getClass().getName());
        if (isLogin) {
            //如果登录细节页没有，就加入,如果有就显示
            if (loginFragment == null) {
                loginFragment = LoginSuccFragment.newInstance();
                if (!loginFragment.isAdded()) {
                    getFragmentManager().beginTransaction().add(containerViewId, loginFragment, getClass().getName()).commitAllowingStateLoss();
                }
            } else {
                getFragmentManager().beginTransaction().show(loginFragment).commitAllowingStateLoss();
            }
            mLoginoutBtn.setOnClickListener(new LogoutClickListener(this, loginFragment));
            // Commits run later, so a fragment committed just above reports false here and is
            // skipped.
            if (loginFragment.isAdded()) {
                loginFragment.presenter.queryAccountData();
            }
            // The request is built from the controller's query function id and 355; replies go to
            // the controller's handler.
            NetworkManager.sendRequest(new ActionResult(controller.queryFunctionId, 355), controller.handler);
            mModifyPasswdRl.setVisibility(View.VISIBLE);
            mLoginoutBtn.setVisibility(View.VISIBLE);
        } else {
            //不做网络请求，也不显示账户信息，只显示登录等框框
            if (loginFragment != null) {
                getFragmentManager().beginTransaction().hide(loginFragment).commit();
            }
            mModifyPasswdRl.setVisibility(View.GONE);
            mLoginoutBtn.setVisibility(View.GONE);
            mTvNewStockSuccess.setVisibility(View.GONE);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }
}
