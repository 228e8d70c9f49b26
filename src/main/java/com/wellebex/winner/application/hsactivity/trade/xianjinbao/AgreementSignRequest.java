package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

/**
 *
 *普通电子协议签署
 */
public final class AgreementSignRequest extends com.wellebex.a.c.a.a.k.a_2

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
		a(28498);
	}

	@Override
	public final void c(String s)
	{
		// Every setter here is a no-op when a is null. Otherwise it runs f(name), then h() only
		// when b() is 0, then a(name, value); keep that order for new fields.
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

	@Override
	public final String f()
	{
		// Returns "" rather than null when a is absent.
		if (a != null)
		{
			return a.e("error_info");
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
