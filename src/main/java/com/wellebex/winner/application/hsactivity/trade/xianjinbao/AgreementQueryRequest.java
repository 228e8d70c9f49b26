package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

/**
 * 电子协议查询
 * */
public final class AgreementQueryRequest extends com.wellebex.a.c.a.a.k.a_2

{

	/**
	 * Both constructors fix function number 271; the byte-array form re-applies it after parsing.
	 */
	public AgreementQueryRequest()
	{
		super(271);
	}

	public AgreementQueryRequest(byte[] bytes)
	{
		super(bytes);
		a(271);
	}

	@Override
	public final void c(String s)
	{
		// Every setter here is a no-op when a is null. Otherwise it runs f(name), then h() only
		// when b() is 0, then a(name, value).
		if (a != null)
		{
			a.f("client_id");
			if (a.b() == 0)
			{
				a.h();
			}
			a.a("client_id", s);
		}
	}

	@Override
	public final void c_(String s)
	{
		if (a != null)
		{
			a.f("SessionNo");
			if (a.b() == 0)
			{
				a.h();
			}
			a.a("SessionNo", s);
		}
	}

	@Override
	public final void d(String s)
	{
		if (a != null)
		{
			a.f("fund_account");
			if (a.b() == 0)
			{
				a.h();
			}
			a.a("fund_account", s);
		}
	}

	@Override
	public final void e(String s)
	{
		if (a != null)
		{
			a.f("op_entrust_way");
			if (a.b() == 0)
			{
				a.h();
			}
			a.a("op_entrust_way", s);
		}
	}

	public final String getAgreeType()
	{
		// Returns "" rather than null when a is absent.
		if (a != null)
		{
			return a.e("agree_type");
		}
		else
		{
			return "";
		}
	}

	public final void setAgreeType(String s)
	{
		if (a != null)
		{
			a.f("agree_type");
			if (a.b() == 0)
			{
				a.h();
			}
			a.a("agree_type", s);
		}
	}

	@Override
	public final void j(String s)
	{
		if (a != null)
		{
			a.f("op_station");
			if (a.b() == 0)
			{
				a.h();
			}
			a.a("op_station", s);
		}
	}

	@Override
	public final void k(String s)
	{
		if (a != null)
		{
			a.f("password");
			if (a.b() == 0)
			{
				a.h();
			}
			a.a("password", s);
		}
	}

	@Override
	public final void m(String s)
	{
		if (a != null)
		{
			a.f("branch_no");
			if (a.b() == 0)
			{
				a.h();
			}
			a.a("branch_no", s);
		}
	}

	@Override
	public final String n()
	{
		// n() reads client_id while n(String) writes entrust_safety; the two overloads do not
		// pair.
		if (a != null)
		{
			return a.e("client_id");
		}
		else
		{
			return "";
		}
	}

	@Override
	public final void n(String s)
	{
		if (a != null)
		{
			a.f("entrust_safety");
			if (a.b() == 0)
			{
				a.h();
			}
			a.a("entrust_safety", s);
		}
	}

}
