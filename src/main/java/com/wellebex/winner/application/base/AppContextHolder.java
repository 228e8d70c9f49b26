/*
 * Holds the process-wide singleton that init fills from the settings asset. The asset is read
 * fully and parsed once as JSON, and that one object builds the config, the trade function config,
 * the function manager and the general query manager. The getters return these parts, so they give
 * null until init has run; WinnerApplication runs it in onCreate.
 */
package com.wellebex.winner.application.base;

import android.app.Application;

import com.wellebex.winner.common.config.AppConfig;
import com.wellebex.winner.config.function.TradeFunctionConfig;
import com.wellebex.winner.data.function.FunctionManager;
import com.wellebex.winner.data.query.GeneralQueryManager;
import com.wellebex.winner.data.trade.TradeSessionManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * What the whole app shares: the application, the settings (assets/config.json), the trade menu
 * and the trade logins. WinnerApplication sets it up before any screen starts.
 */
public final class AppContextHolder {
	public static final String SETTINGS_FILE = "config.json";

	private static AppContextHolder instance;

	private Application application;
	private AppConfig config;
	private TradeFunctionConfig tradeFunctionConfig;
	private FunctionManager tradeFunctionManager;
	private GeneralQueryManager generalQueryManager;
	private TradeSessionManager tradeManager;

	/**
	 * Creates the holder lazily on the first call; the method is synchronized so two threads can't
	 * each create one.
	 */
	public static synchronized AppContextHolder getInstance() {
		if (instance == null) {
			instance = new AppContextHolder();
		}
		return instance;
	}

	/** Reads the settings file from the application's assets; the app starts with no trade login. */
	public void init(Application application) {
		this.application = application;
		// The trade session manager is made before the file is read, so it doesn't depend on what
		// the settings contain.
		tradeManager = new TradeSessionManager();
		try (InputStream in = application.getAssets().open(SETTINGS_FILE)) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			// read returns -1 at the end of the stream, which ends the loop; every chunk read is
			// collected in out.
			for (int n; (n = in.read(buffer)) > 0;) {
				out.write(buffer, 0, n);
			}
			// Decoding runs once, after all bytes are collected, so a multi-byte UTF-8 character
			// split across two 8192-byte reads still decodes whole.
			JSONObject settings = new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
			config = new AppConfig(settings);
			tradeFunctionConfig = new TradeFunctionConfig(settings);
			// FunctionManager gets the trade config, the three names and securities_trade;
			// optBoolean gives false when that key is absent.
			tradeFunctionManager = new FunctionManager(tradeFunctionConfig, new String[] {"general", "margin", "option"},
					settings.optBoolean("securities_trade"));
			// optJSONArray gives null when general_queries is absent or isn't an array.
			generalQueryManager = new GeneralQueryManager(settings.optJSONArray("general_queries"));
		} catch (IOException | JSONException e) {
			// Unreadable or malformed settings stop startup with an IllegalStateException instead
			// of leaving config null for later callers.
			throw new IllegalStateException("settings " + SETTINGS_FILE + " unreadable", e);
		}
	}

	public Application getApplication() {
		return application;
	}

	public AppConfig getConfig() {
		return config;
	}

	/** The broker this build is for (setting broker_code), e.g. "zxzq". */
	public String getBrokerCode() {
		return config.getValue("broker_code");
	}

	/** The terminal's station text that trade requests carry (op_station). */
	public String getStationInfo() {
		// For example, a device model X1 gives "ANDROID;X1".
		return "ANDROID;" + android.os.Build.MODEL;
	}

	public TradeSessionManager getTradeManager() {
		return tradeManager;
	}

	public TradeFunctionConfig getTradeFunctionConfig() {
		return tradeFunctionConfig;
	}

	public FunctionManager getTradeFunctionManager() {
		return tradeFunctionManager;
	}

	public GeneralQueryManager getGeneralQueryManager() {
		return generalQueryManager;
	}
}
