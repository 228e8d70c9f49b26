package com.wellebex.sdk.common.net.event;

/**
 * Stand-in for the maker's SDK network event: the answer to one request, with its function id,
 * error number and text, and the reply packet's bytes.
 */
public class NetworkResponse {
	private final int functionId;
	private final int errorNo;
	private final String errorInfo;
	private final byte[] messageBody;

	public NetworkResponse(int functionId, int errorNo, String errorInfo, byte[] messageBody) {
		this.functionId = functionId;
		this.errorNo = errorNo;
		this.errorInfo = errorInfo;
		this.messageBody = messageBody;
	}

	public int getFunctionId() {
		return functionId;
	}

	/** 0 when the server answered without an error. */
	public int getReturnCode() {
		return errorNo;
	}

	public String getErrorInfo() {
		return errorInfo;
	}

	public byte[] getMessageBody() {
		return messageBody;
	}
}
