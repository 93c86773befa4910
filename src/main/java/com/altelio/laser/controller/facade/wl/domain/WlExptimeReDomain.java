package com.altelio.laser.controller.facade.wl.domain;

/**
 * The reply form of a rule: the rule and the state the service keeps for it.
 */
public class WlExptimeReDomain extends WlExptimeDomain {

	/** 状态*/
	private Integer dataState;

	public Integer getDataState() {
		return dataState;
	}

	public void setDataState(Integer dataState) {
		this.dataState = dataState;
	}
}
