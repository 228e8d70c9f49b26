package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

/**
 *
 *普通电子协议签署
 */
public final class AgreementSignRequest extends com.wellebex.sdk.core.packet.common.trade.TradePacket

{

	/**
	 * Both constructors fix function number 28498; the byte-array form re-applies it after
	 * parsing.
	 */
	public AgreementSignRequest()
	{
		super(28498);
	}

	public AgreementSignRequest(byte bytes[])
	{
		super(bytes);
		setFunctionId(28498);
	}

	public final void c(String s)
	{
		// Every setter here is a no-op without a data set. Otherwise it adds a row only when
		// there is none, then sets the value; keep that order for new fields.
		if (dataset != null)
		{
			if (dataset.getRowCount() == 0)
			{
				dataset.addRow();
			}
			dataset.setValue("client_id", s);
		}
	}

	public final void c_(String s)
	{
		if (dataset != null)
		{
			if (dataset.getRowCount() == 0)
			{
				dataset.addRow();
			}
			dataset.setValue("SessionNo", s);
		}
	}

	public final void d(String s)
	{
		if (dataset != null)
		{
			if (dataset.getRowCount() == 0)
			{
				dataset.addRow();
			}
			dataset.setValue("fund_account", s);
		}
	}

	public final void e(String s)
	{
		if (dataset != null)
		{
			if (dataset.getRowCount() == 0)
			{
				dataset.addRow();
			}
			dataset.setValue("op_entrust_way", s);
		}
	}

	public final String f()
	{
		// Returns "" rather than null without a data set.
		if (dataset != null)
		{
			return dataset.getString("error_info");
		}
		else
		{
			return "";
		}
	}

	public final void setAgreeType(String s)
	{
		if (dataset != null)
		{
			if (dataset.getRowCount() == 0)
			{
				dataset.addRow();
			}
			dataset.setValue("agree_type", s);
		}
	}

	public final void j(String s)
	{
		if (dataset != null)
		{
			if (dataset.getRowCount() == 0)
			{
				dataset.addRow();
			}
			dataset.setValue("op_station", s);
		}
	}

	public final void k(String s)
	{
		if (dataset != null)
		{
			if (dataset.getRowCount() == 0)
			{
				dataset.addRow();
			}
			dataset.setValue("password", s);
		}
	}

	public final void m(String s)
	{
		if (dataset != null)
		{
			if (dataset.getRowCount() == 0)
			{
				dataset.addRow();
			}
			dataset.setValue("branch_no", s);
		}
	}

	public final void n(String s)
	{
		if (dataset != null)
		{
			if (dataset.getRowCount() == 0)
			{
				dataset.addRow();
			}
			dataset.setValue("entrust_safety", s);
		}
	}

}
