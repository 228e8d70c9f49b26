/*
 * Builds the trade packet with function id 271 that queries an electronic agreement, either as a
 * new request or parsed from received bytes. Callers fill it through the setters, and each setter
 * writes one named field into the packet's single data row. agree_type and client_id can be read
 * back through the two getters. QuickTakeContractSignActivity creates one with agree type "m" and
 * sends it through NetworkManager.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

/**
 * 电子协议查询
 * */
public final class AgreementQueryRequest extends com.wellebex.sdk.core.packet.common.trade.TradePacket

{

	public AgreementQueryRequest()
	{
		// A new request passes 271 to the packet base, so it is tagged with that function id from
		// the start.
		super(271);
	}

	public AgreementQueryRequest(byte[] bytes)
	{
		super(bytes);
		// The function id is set after the base constructor has parsed the bytes, so it ends up as
		// 271 whatever the bytes held.
		setFunctionId(271);
	}

	public final void setClientId(String s)
	{
		// Every setter here is a no-op without a data set. Otherwise it adds a row only when
		// there is none, then sets the value.
		if (dataset != null)
		{
			if (dataset.getRowCount() == 0)
			{
				dataset.addRow();
			}
			dataset.setValue("client_id", s);
		}
	}

	public final void setSessionNo(String s)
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

	public final void setFundAccount(String s)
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

	public final void setOpEntrustWay(String s)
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

	public final String getAgreeType()
	{
		// Returns "" rather than null without a data set.
		if (dataset != null)
		{
			// Returns whatever the data set holds for agree_type, such as a value written earlier
			// by setAgreeType.
			return dataset.getString("agree_type");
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

	public final void setOpStation(String s)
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

	public final void setPassword(String s)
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

	public final void setBranchNo(String s)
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

	/**
	 * Follows getAgreeType: client_id from the data set, or "" when there is no data set.
	 */
	public final String getClientId()
	{
		if (dataset != null)
		{
			return dataset.getString("client_id");
		}
		else
		{
			return "";
		}
	}

	public final void setEntrustSafety(String s)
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
