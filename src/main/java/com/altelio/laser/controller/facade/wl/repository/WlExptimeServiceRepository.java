/*
 * Wraps the remote exptime service behind plain Java calls. Each method builds a PostParamMap
 * keyed by a routing code, adds its arguments, and hands the map to the inherited
 * htmlIBaseService. Scalar arguments go in with putParam, while maps, single domains and domain
 * lists go through putParamToJson. Writes and deletes return the HtmlJsonReBean reply, single
 * reads cast the senReObject result to WlExptimeReDomain, and list reads use sendReSupObject. The
 * class declares no fields of its own, so its calls carry no ordering requirement between them.
 */
package com.altelio.laser.controller.facade.wl.repository;

import com.altelio.laser.controller.common.send.PostParamMap;
import com.altelio.laser.controller.common.send.SupperFacade;
import com.altelio.laser.controller.core.bean.HtmlJsonReBean;
import com.altelio.laser.controller.facade.wl.domain.WlExptimeDomain;
import com.altelio.laser.controller.facade.wl.domain.WlExptimeReDomain;
import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;
import com.yqbsoft.laser.service.tool.util.JsonUtil;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * Registered as a Spring repository bean so that it can be injected; htmlIBaseService and logger
 * come from SupperFacade.
 */
@Repository
public class WlExptimeServiceRepository extends SupperFacade {

	/**
	 * Both tenantCode and exptimeCode are sent, so the service receives the pair, not the code
	 * alone, to pick the record.
	 */
	public HtmlJsonReBean deleteExptimeByCode(String tenantCode,String exptimeCode) {
		PostParamMap<String, Object> postParamMap = new PostParamMap("wl.exptime.deleteExptimeByCode");
		postParamMap.putParam("tenantCode", tenantCode);
		postParamMap.putParam("exptimeCode", exptimeCode);
		return htmlIBaseService.sendMesReBean(postParamMap);
	}

	/**
	 * The target dataState is sent together with oldDataState, and any extra values travel in the
	 * map, which is serialized to JSON under the key "map".
	 */
	public HtmlJsonReBean updateExptimeState(Integer exptimeId,Integer dataState,Integer oldDataState,Map<String, Object> map ) {
		PostParamMap<String, Object> postParamMap = new PostParamMap("wl.exptime.updateExptimeState");
		postParamMap.putParam("exptimeId", exptimeId);
		postParamMap.putParam("dataState", dataState);
		postParamMap.putParam("oldDataState", oldDataState);
		postParamMap.putParamToJson("map", map);
		return htmlIBaseService.sendMesReBean(postParamMap);
	}
    
	/**
	 * This makes the same state change as updateExptimeState, but the record is addressed by
	 * tenantCode and exptimeCode instead of the numeric id.
	 */
	public HtmlJsonReBean updateExptimeStateByCode(String tenantCode,String exptimeCode,Integer dataState,Integer oldDataState,Map<String, Object> map ) {
		PostParamMap<String, Object> postParamMap = new PostParamMap("wl.exptime.updateExptimeStateByCode");
		postParamMap.putParam("tenantCode", tenantCode);
		postParamMap.putParam("exptimeCode", exptimeCode);
		postParamMap.putParam("dataState", dataState);
		postParamMap.putParam("oldDataState", oldDataState);
		postParamMap.putParamToJson("map", map);
		return htmlIBaseService.sendMesReBean(postParamMap);
	}
    
	public HtmlJsonReBean deleteExptime(Integer exptimeId) {
		PostParamMap<String, Object> postParamMap = new PostParamMap("wl.exptime.deleteExptime");
		postParamMap.putParam("exptimeId", exptimeId);
		return htmlIBaseService.sendMesReBean(postParamMap);
	}

	/**
	 * The whole SupQueryResult is returned, so callers keep the paging data around the list; the
	 * map carries the filters.
	 */
	public SupQueryResult<WlExptimeReDomain> queryExptimePage(Map<String, Object> map) {
		PostParamMap<String, Object> postParamMap = new PostParamMap("wl.exptime.queryExptimePage");
		postParamMap.putParamToJson("map", map);
		return htmlIBaseService.sendReSupObject(postParamMap, WlExptimeReDomain.class);
	}
	/**
	 * senReObject takes the target class but returns a type that needs this cast; getExptime below
	 * follows the same pattern, using the id instead.
	 */
	public WlExptimeReDomain getExptimeByCode(String tenantCode,String exptimeCode) {
		PostParamMap<String, Object> postParamMap = new PostParamMap("wl.exptime.getExptimeByCode");
		postParamMap.putParam("tenantCode", tenantCode);
		postParamMap.putParam("exptimeCode", exptimeCode);
		return (WlExptimeReDomain) htmlIBaseService.senReObject(postParamMap, WlExptimeReDomain.class);
	}
	/**
	 * The whole list is serialized into one JSON parameter, so every record goes to the service in
	 * a single request rather than one call per element.
	 */
	public HtmlJsonReBean saveExptimeBatch(List<WlExptimeDomain> wlExptimeDomainList) {
		PostParamMap<String, Object> postParamMap = new PostParamMap("wl.exptime.saveExptimeBatch");
		postParamMap.putParamToJson("wlExptimeDomainList", wlExptimeDomainList);
		return htmlIBaseService.sendMesReBean(postParamMap);
	}
	public HtmlJsonReBean saveExptime(WlExptimeDomain wlExptimeDomain) {
		PostParamMap<String, Object> postParamMap = new PostParamMap("wl.exptime.saveExptime");
		postParamMap.putParamToJson("wlExptimeDomain", wlExptimeDomain);
		return htmlIBaseService.sendMesReBean(postParamMap);
	}

	public HtmlJsonReBean updateExptime(WlExptimeDomain wlExptimeDomain) {
		PostParamMap<String, Object> postParamMap = new PostParamMap("wl.exptime.updateExptime");
		postParamMap.putParamToJson("wlExptimeDomain", wlExptimeDomain);
		return htmlIBaseService.sendMesReBean(postParamMap);
	}
	
	public WlExptimeReDomain getExptime(Integer exptimeId) {
		PostParamMap<String, Object> postParamMap = new PostParamMap("wl.exptime.getExptime");
		postParamMap.putParam("exptimeId", exptimeId);
		return (WlExptimeReDomain) htmlIBaseService.senReObject(postParamMap, WlExptimeReDomain.class);
	}

	/**
	 * This uses the same paged call as queryExptimePage but returns only getList(), dropping the
	 * paging data around the list.
	 */
	public List<WlExptimeReDomain> getExpTimes(Map<String, Object> map) {
		logger.error(".getExpTimes", JsonUtil.buildNormalBinder().toJson(map));
		PostParamMap<String, Object> postParamMap = new PostParamMap("wl.exptime.getExpTimes");
		postParamMap.putParamToJson("map", map);
		return htmlIBaseService.sendReSupObject(postParamMap, WlExptimeReDomain.class).getList();
	}

	public HtmlJsonReBean deleteExptimeByMemeberCode(String memberCode) {
		PostParamMap<String, Object> postParamMap = new PostParamMap("wl.exptime.deleteExptimeByMemeberCode");
		postParamMap.putParam("memberCode", memberCode);
		return htmlIBaseService.sendMesReBean(postParamMap);
	}

	/**
	 * exptimeTime comes first and tenantCode second, the reverse of the tenant-first order used
	 * elsewhere in this class. Both are Strings, so swapping them still compiles but sends each
	 * value under the wrong key.
	 */
	public HtmlJsonReBean updateExptimeTime(String exptimeTime, String tenantCode) {
		PostParamMap<String, Object> postParamMap = new PostParamMap("wl.exptime.updateExptimeTime");
		postParamMap.putParam("tenantCode", tenantCode);
		postParamMap.putParam("exptimeTime", exptimeTime);
		return htmlIBaseService.sendMesReBean(postParamMap);
	}
}
