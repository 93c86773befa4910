package com.altelio.laser.controller.common.send;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.altelio.laser.controller.core.bean.HtmlJsonReBean;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.io.IOException;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.StringJoiner;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * Posts a PostParamMap to laser.gateway.url as a form, the route in the field "route" and each entry
 * in a field of its own, and reads the JSON reply.
 */
@Service
public class HtmlIBaseService {

	private final HttpClient client = HttpClient.newHttpClient();

	private final ObjectMapper mapper = new ObjectMapper();

	@Value("${laser.gateway.url:http://localhost:8765/}")
	private String gatewayUrl;

	/** Sends a message call and gives its reply. */
	public HtmlJsonReBean sendMesReBean(PostParamMap<String, Object> map) {
		return mapper.convertValue(send(map), HtmlJsonReBean.class);
	}

	/** Sends the call and gives the reply as an instance of the class, or null when it is null. */
	public Object senReObject(PostParamMap<String, Object> map, Class<?> type) {
		return mapper.convertValue(send(map), type);
	}

	/** Sends a query and gives the page whose list holds instances of the class. */
	public <T> SupQueryResult<T> sendReSupObject(PostParamMap<String, Object> map, Class<T> type) {
		return mapper.convertValue(send(map),
				mapper.getTypeFactory().constructParametricType(SupQueryResult.class, type));
	}

	private JsonNode send(PostParamMap<String, Object> map) {
		StringJoiner form = new StringJoiner("&").add(field("route", map.getRouteName()));
		map.forEach((key, value) -> {
			if (value != null) {
				form.add(field(key, value));
			}
		});
		HttpRequest request = HttpRequest.newBuilder(URI.create(gatewayUrl))
				.header("Content-Type", "application/x-www-form-urlencoded")
				.POST(HttpRequest.BodyPublishers.ofString(form.toString())).build();
		try {
			return mapper.readTree(client.send(request, HttpResponse.BodyHandlers.ofString()).body());
		} catch (IOException | InterruptedException e) {
			throw new IllegalStateException("sending " + map.getRouteName() + " to " + gatewayUrl + " failed", e);
		}
	}

	private static String field(String key, Object value) {
		return URLEncoder.encode(key, UTF_8) + "=" + URLEncoder.encode(String.valueOf(value), UTF_8);
	}
}
