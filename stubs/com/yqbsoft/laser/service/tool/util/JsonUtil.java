package com.yqbsoft.laser.service.tool.util;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Stand-in for the framework's JSON binder, handing on to Jackson. Null fields are written too.
 */
public class JsonUtil {

	private final ObjectMapper mapper = new ObjectMapper();

	/** A binder that writes every field as it stands. */
	public static JsonUtil buildNormalBinder() {
		return new JsonUtil();
	}

	/** The JSON text of the object. */
	public String toJson(Object object) {
		try {
			return mapper.writeValueAsString(object);
		} catch (JsonProcessingException e) {
			throw new IllegalArgumentException(e);
		}
	}
}
