package com.wellebex.winner.application.hsactivity.trade.base.items;

import android.widget.BaseAdapter;

public abstract class OptionAdapter extends BaseAdapter {
}
