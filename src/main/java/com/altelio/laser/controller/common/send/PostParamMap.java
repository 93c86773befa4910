package com.altelio.laser.controller.common.send;

import com.yqbsoft.laser.service.tool.util.JsonUtil;

import java.util.LinkedHashMap;

/**
 * The parameters of one request to a service, made with the name of the route it is sent to.
 */
public class PostParamMap<K, V> extends LinkedHashMap<K, V> {

	private final String routeName;

	public PostParamMap(String routeName) {
		this.routeName = routeName;
	}

	public String getRouteName() {
		return routeName;
	}

	/** Puts a plain value. */
	public void putParam(K key, V value) {
		put(key, value);
	}

	/** Puts the JSON text of the object. */
	@SuppressWarnings("unchecked")
	public void putParamToJson(K key, Object object) {
		put(key, (V) JsonUtil.buildNormalBinder().toJson(object));
	}
}
