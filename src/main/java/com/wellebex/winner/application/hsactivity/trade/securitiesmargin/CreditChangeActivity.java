/*
 * Form for applying to change a credit quota. On create it wires the views, hides three rows and
 * requests the current quota through queryCreditQuota with quotaResponseListener. Pressing OK
 * checks that a change type is selected and that the total quota is filled, then opens a confirm
 * dialog whose positive button goes to confirmListener. submitQuotaChange builds request 28572
 * with quota type "2" and only the total quota filled, and sends it to the same listener used for
 * the first query.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.wellebex.protocol.common.packet.trade.base.CreditQuotaRequest;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.network.NetworkManager;
import com.wellebex.winner.util.AppUtil;
import com.wellebex.winner.util.BaseCallback;
import com.wellebex.stockwinner.zxzq.R;

import java.util.Calendar;

public class CreditChangeActivity extends TradeAbstractActivity
  implements View.OnClickListener
{
  private Button okButton;
  private Spinner changeTypeSpinner;
  private EditText rzedEdit;
  private EditText rqedEdit;
  /**
   * Holds the only amount submitQuotaChange sends, and the only text field the OK check requires.
   */
  EditText totalQuotaEdit;
  /**
   * Set to 2 by useTotalQuotaType. submitQuotaChange sends the literal "2" rather than reading
   * this field.
   */
  int quotaType;
  EditText dateEdit;
  /**
   * There is a single change type, so the spinner has one choice and its non-empty check passes
   * whenever that item is selected.
   */
  private String[] changeTypeItems = { "额度调整申请" };
  /**
   * One callback receives both the reply to the initial queryCreditQuota and the reply to
   * submitQuotaChange.
   */
  BaseCallback quotaResponseListener = new QuotaResponseCallback(this);

  private DialogInterface.OnClickListener confirmListener = new ConfirmQuotaClickListener(this);

  // Opens a date picker preset from the view's "yyyy-MM-dd" text, or today's date when it cannot be parsed
  static void showDatePicker(CreditChangeActivity activity, TextView view)
  {
    String text;
    int year;
    int day;
    int month;
    // Only text of exactly 10 characters is parsed. Positions 0-3 give the year, positions 5-6 the
    // month minus 1 for the zero-based picker, and positions 8 onward the day.
    if (view != null && (text = view.getText().toString()).length() == 10)
    {
      month = 0;
      try
      {
        year = Integer.parseInt(text.substring(0, 4));
        month = Integer.parseInt(text.substring(5, 7)) - 1;
        day = Integer.parseInt(text.substring(8));
      }
      catch (Exception e)
      {
        // A parse failure zeroes the year, so the fallback below replaces the whole date,
        // including a month that had already parsed.
        day = 0;
        year = 0;
      }
    }
    else
    {
      day = 0;
      month = 0;
      year = 0;
    }
    // A year of 0 marks both a failed parse and text of the wrong length, and either case opens
    // the picker on today's date.
    if (year == 0)
    {
      Calendar calendar = Calendar.getInstance();
      year = calendar.get(Calendar.YEAR);
      month = calendar.get(Calendar.MONTH);
      day = calendar.get(Calendar.DAY_OF_MONTH);
    }
    DatePickerDialog dialog = new DatePickerDialog(activity, activity.getDateSetListener(), year, month, day);
    // DatePickerDialog is itself a DialogInterface.OnClickListener, so its own handling runs when
    // this button is pressed.
    dialog.setButton("确定", dialog);
    dialog.setOnDismissListener(new DatePickerDismissListener(activity));
    dialog.show();
  }

  /**
   * Sets quotaType to 2 and returns that same value, so a caller can assign and use it in one
   * expression.
   */
  static int useTotalQuotaType(CreditChangeActivity activity)
  {
    activity.quotaType = 2;
    return 2;
  }

  static void clearTotalQuota(CreditChangeActivity activity)
  {
    activity.totalQuotaEdit.setText("");
  }

  /**
   * Only total_apply_quota carries user input. fin_apply_quota, slo_apply_quota and valid_date go
   * as empty strings, and money_type is "0".
   */
  static void submitQuotaChange(CreditChangeActivity activity)
  {
    CreditQuotaRequest request = new CreditQuotaRequest(112, 28572);
    request.setValue("crquota_type", "2");
    request.setValue("fin_apply_quota", "");
    request.setValue("slo_apply_quota", "");
    request.setValue("total_apply_quota", activity.totalQuotaEdit.getText().toString());
    request.setValue("valid_date", "");
    request.setValue("money_type", "0");
    NetworkManager.sendRequest(request, activity.quotaResponseListener);
  }

  @Override
  protected final DatePickerDialog.OnDateSetListener getDateSetListener()
  {
    // Each call creates a new QuotaDateSetListener bound to this activity, and showDatePicker asks
    // for one every time it opens a dialog.
    return new QuotaDateSetListener(this);
  }

  @Override
  public void onClick(View v)
  {
    if (v.getId() == R.id.ok_btn)
    {
      // With no selection the click ends silently. A selected item with empty text shows a toast
      // instead.
      if (this.changeTypeSpinner.getSelectedItem() == null)
        return;
      if (AppUtil.isEmpty(this.changeTypeSpinner.getSelectedItem().toString()))
      {
        AppUtil.showToast("变更授信类型不能为空");
        return;
      }
      if (AppUtil.isEmpty(this.totalQuotaEdit.getText().toString()))
      {
        AppUtil.showToast("总额度不能为空");
        return;
      }
      // The message repeats the change type and total quota for the user to confirm. The negative
      // button uses the base class's getNegativeButtonOnClickListener.
      AlertDialog.Builder confirmDialog = new AlertDialog.Builder(this);
      confirmDialog.setTitle("提示");
      StringBuilder sb = new StringBuilder();
      sb.append("变更授信类型：").append(this.changeTypeSpinner.getSelectedItem().toString()).append("\n");
      sb.append("申请总额度：").append(this.totalQuotaEdit.getText().toString());
      confirmDialog.setMessage(sb.toString());
      confirmDialog.setPositiveButton("是", this.confirmListener);
      confirmDialog.setNegativeButton("否", getNegativeButtonOnClickListener());
      confirmDialog.show();
    }
  }

  @Override
  public void onWellebexCreate(Bundle savedInstanceState)
  {
    setContentView(R.layout.credit_change_layout);
    this.changeTypeSpinner = ((Spinner)findViewById(R.id.change_type));
    this.rzedEdit = ((EditText)findViewById(R.id.new_rzed));
    this.rqedEdit = ((EditText)findViewById(R.id.new_rqed));
    this.totalQuotaEdit = ((EditText)findViewById(R.id.new_all));
    this.totalQuotaEdit.addTextChangedListener(new TotalQuotaTextWatcher(this));
    this.dateEdit = ((EditText)findViewById(R.id.date_text));
    // TYPE_NULL keeps the system keyboard from opening for the date field, so the date is set
    // through its click listener rather than typed.
    this.dateEdit.setInputType(InputType.TYPE_NULL);
    this.dateEdit.setOnClickListener(new DateTextClickListener(this));
    ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, this.changeTypeItems);
    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    this.changeTypeSpinner.setAdapter(adapter);
    this.okButton = ((Button)findViewById(R.id.ok_btn));
    this.okButton.setOnClickListener(this);
    ScrollView sv = (ScrollView)findViewById(R.id.sv);
    // The custom keyboard is given the scroll view and the two separate quota fields.
    // totalQuotaEdit is not registered with it.
    this.softKeyBoard = new MySoftKeyBoard(this, 0);
    this.softKeyBoard.setScrollView(sv);
    this.softKeyBoard.addEditText(this.rzedEdit);
    this.softKeyBoard.addEditText(this.rqedEdit);
    // The current quota is requested during creation, and the reply goes to quotaResponseListener.
    NetworkManager.queryCreditQuota(this.quotaResponseListener);
    this.changeTypeSpinner.setOnItemSelectedListener(new ChangeTypeSelectedListener(this));
    LinearLayout rz_ll = (LinearLayout)findViewById(R.id.tableRow2);
    LinearLayout rq_ll = (LinearLayout)findViewById(R.id.tableRow3);
    LinearLayout lyzb_ll = (LinearLayout)findViewById(R.id.tableRow5);
    // These three rows are hidden, which matches submitQuotaChange sending empty values for the
    // two separate quotas.
    rz_ll.setVisibility(View.GONE);
    rq_ll.setVisibility(View.GONE);
    lyzb_ll.setVisibility(View.GONE);
  }
}
