/*
 * Holds one exptime record as a plain bean: identifiers, a kind code, a schedule kind with its day
 * value, two lead-time values, a start and end window, and the member, channel, app and tenant
 * codes that own it. Each field is private and reached only through a matching getter and setter,
 * which store and return the value unchanged with no checks. WlExptimeServiceRepository passes
 * instances whole to saveExptime, saveExptimeBatch and updateExptime, which write them into the
 * request as JSON.
 */
package com.altelio.laser.controller.facade.wl.domain;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.suppercore.supper.BaseDomain;

import java.io.Serializable;

/**
 * Every field except exptimeId is a String, including the coded ones, so codes such as the type
 * values are compared as text ("0", not 0). A null field means the value was never set.
 */
public class WlExptimeDomain extends BaseDomain implements Serializable {
    
	/** 自增列*/
	@ColumnName("自增列")
    private Integer exptimeId;
    
	/** 代码*/
	@ColumnName("代码")
    private String exptimeCode;
    
	/** 名称*/
	@ColumnName("名称")
    private String exptimeName;
    
	/** 类型0快递1物流*/
	@ColumnName("类型0快递1物流")
    private String exptimeType;

	/** 类型0通用1按天2按周3按月*/
	@ColumnName("类型0通用1按天2按周3按月")
	private String exptimeDtype;

	/** 周：这里周几1-5表示周一到周五*/
	@ColumnName("周：这里周几1-5表示周一到周五")
	private String exptimeDvalue;

	/** 提前时间*/
	@ColumnName("提前时间")
    private String exptimeTime;
    
	/** 提前时间*/
	@ColumnName("提前时间")
    private String exptimeTime1;

	/**
	 * Start of the window, kept as free text; no format is checked, so any string a caller sets is
	 * stored as is.
	 */
	@ColumnName("配送开始时间")
    private String exptimeValuestart;

	/**
	 * End of the same window; nothing here compares it with exptimeValuestart, so any pair of
	 * values is accepted together.
	 */
	@ColumnName("配送开始时间")
	private String exptimeValueend;

	/** 备注*/
	@ColumnName("备注")
    private String exptimeRemark;
    
	/** 会员代码*/
	@ColumnName("会员代码")
    private String memberCode;
    
	/** 会员名称*/
	@ColumnName("会员名称")
    private String memberName;
    
	/** url*/
	@ColumnName("url")
    private String exptimeUrl;
    
	/** 资源类别*/
	@ColumnName("资源类别")
    private String goodsClass;
    
	/** 物权用户代码*/
	@ColumnName("物权用户代码")
    private String memberMcode;
    
	/** 物权用户名称*/
	@ColumnName("物权用户名称")
    private String memberMname;
    
	/** 分销渠道代码*/
	@ColumnName("分销渠道代码")
    private String channelCode;
    
	/** 分销渠道名称*/
	@ColumnName("分销渠道名称")
    private String channelName;
    
	/** appcode*/
	@ColumnName("appcode")
    private String appmanageIcode;
    
	/** 租户ID*/
	@ColumnName("租户ID")
    private String tenantCode;

    
	/**
	 * exptimeId is an Integer rather than an int, so null is a valid state; the repository's
	 * getExptime, deleteExptime and updateExptimeState identify a record by this value.
	 */
	public void setExptimeId(Integer exptimeId){
		this.exptimeId = exptimeId;
	}
	
	public Integer getExptimeId(){
		return exptimeId;
	}

    
	public void setExptimeCode(String exptimeCode){
		this.exptimeCode = exptimeCode;
	}
	
	public String getExptimeCode(){
		return exptimeCode;
	}

    
	public void setExptimeName(String exptimeName){
		this.exptimeName = exptimeName;
	}
	
	public String getExptimeName(){
		return exptimeName;
	}

    
	public void setExptimeType(String exptimeType){
		this.exptimeType = exptimeType;
	}
	
	public String getExptimeType(){
		return exptimeType;
	}


	public String getExptimeDtype() {
		return exptimeDtype;
	}

	/**
	 * exptimeDvalue is read according to this code, so the two are set together: for example,
	 * dtype "2" (by week) pairs with a dvalue such as "3" for Wednesday.
	 */
	public void setExptimeDtype(String exptimeDtype) {
		this.exptimeDtype = exptimeDtype;
	}

	public String getExptimeDvalue() {
		return exptimeDvalue;
	}

	/**
	 * There is no range check here, so a value outside 1-5, such as "7", is kept, and nothing
	 * requires this field to be set for the other dtype codes.
	 */
	public void setExptimeDvalue(String exptimeDvalue) {
		this.exptimeDvalue = exptimeDvalue;
	}

	public void setExptimeTime(String exptimeTime){
		this.exptimeTime = exptimeTime;
	}
	
	public String getExptimeTime(){
		return exptimeTime;
	}

    
	/**
	 * exptimeTime1 is a separate value from exptimeTime, and setting one never changes the other.
	 */
	public void setExptimeTime1(String exptimeTime1){
		this.exptimeTime1 = exptimeTime1;
	}
	
	public String getExptimeTime1(){
		return exptimeTime1;
    }

	public String getExptimeValuestart() {
		return exptimeValuestart;
	}

	public void setExptimeValuestart(String exptimeValuestart) {
		this.exptimeValuestart = exptimeValuestart;
	}

	public String getExptimeValueend() {
		return exptimeValueend;
	}

	public void setExptimeValueend(String exptimeValueend) {
		this.exptimeValueend = exptimeValueend;
	}

	public void setExptimeRemark(String exptimeRemark){
		this.exptimeRemark = exptimeRemark;
	}
	
	public String getExptimeRemark(){
		return exptimeRemark;
	}

    
	public void setMemberCode(String memberCode){
		this.memberCode = memberCode;
	}
	
	public String getMemberCode(){
		return memberCode;
	}

    
	public void setMemberName(String memberName){
		this.memberName = memberName;
	}
	
	public String getMemberName(){
		return memberName;
	}

    
	public void setExptimeUrl(String exptimeUrl){
		this.exptimeUrl = exptimeUrl;
	}
	
	public String getExptimeUrl(){
		return exptimeUrl;
	}

    
	public void setGoodsClass(String goodsClass){
		this.goodsClass = goodsClass;
	}
	
	public String getGoodsClass(){
		return goodsClass;
	}

    
	public void setMemberMcode(String memberMcode){
		this.memberMcode = memberMcode;
	}
	
	public String getMemberMcode(){
		return memberMcode;
	}

    
	public void setMemberMname(String memberMname){
		this.memberMname = memberMname;
	}
	
	public String getMemberMname(){
		return memberMname;
	}

    
	public void setChannelCode(String channelCode){
		this.channelCode = channelCode;
	}
	
	public String getChannelCode(){
		return channelCode;
	}

    
	public void setChannelName(String channelName){
		this.channelName = channelName;
	}
	
	public String getChannelName(){
		return channelName;
	}

    
	public void setAppmanageIcode(String appmanageIcode){
		this.appmanageIcode = appmanageIcode;
	}
	
	public String getAppmanageIcode(){
		return appmanageIcode;
	}

    
	/**
	 * tenantCode goes with exptimeCode in the repository's code-based calls, such as
	 * getExptimeByCode and deleteExptimeByCode.
	 */
	public void setTenantCode(String tenantCode){
		this.tenantCode = tenantCode;
	}
	
	public String getTenantCode(){
		return tenantCode;
	}

}
