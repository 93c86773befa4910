package com.yqbsoft.laser.service.tool.util;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Stand-in for the framework's JSON binder, handing on to Jackson. Null fields are written too.
 */
public class JsonUtil {

	private static final JsonUtil NORMAL = new JsonUtil();

	private final ObjectMapper mapper = new ObjectMapper();

	/** The binder that writes every field as it stands, one shared by all callers. */
	public static JsonUtil buildNormalBinder() {
		return NORMAL;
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
