package com.altelio.laser.controller.core.bean;

/**
 * The reply to a message call: whether it succeeded and the service's message.
 */
public class HtmlJsonReBean {

	private boolean success;

	private String msg;

	public HtmlJsonReBean() {
	}

	public HtmlJsonReBean(boolean success, String msg) {
		this.success = success;
		this.msg = msg;
	}

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

}
