/*
 * Answers each form-encoded POST, on any path, by URL-decoding its fields into a map, dispatching
 * on the field "route" and writing the result as JSON with status 200; an IOException or
 * RuntimeException becomes a reply with success false and the exception's message. Rules sit in
 * one in-memory list per instance, reached only through the synchronized handle, with ids counting
 * up from 1. Lookups compare each wanted value as text with the rule's fields converted to a map,
 * so an absent parameter matches only rules whose field is null, since both sides read "null".
 * Paging skips (page − 1) × rows, so page 2 of 10 rows starts at the eleventh match.
 */
package com.altelio.laser.service.wl;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.altelio.laser.controller.core.bean.HtmlJsonReBean;
import com.altelio.laser.controller.facade.wl.domain.WlExptimeReDomain;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the wl.exptime service, a separate server that can't be had here: keeps rules in
 * memory and answers each form POST whose field "route" names a wl.exptime route, with JSON.
 */
@SuppressWarnings("unchecked")
public class WlExptimeService implements HttpHandler {

	private final ObjectMapper mapper = new ObjectMapper();

	private final List<WlExptimeReDomain> rules = new ArrayList<>();

	private int lastId;

	/** Starts the service on the port of the first argument, 8765 when none is given. */
	public static void main(String[] args) throws IOException {
		HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
		System.out.println("wl.exptime stand-in on port " + server.getAddress().getPort());
	}

	/** Starts the service on the port, or on a free one when it is 0. */
	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
		server.createContext("/", new WlExptimeService());
		server.start();
		return server;
	}

	@Override
	public synchronized void handle(HttpExchange exchange) throws IOException {
		Map<String, String> p = new HashMap<>();
		for (String field : new String(exchange.getRequestBody().readAllBytes(), UTF_8).split("&")) {
			String[] pair = field.split("=", 2);
			if (pair.length == 2) {
				p.put(URLDecoder.decode(pair[0], UTF_8), URLDecoder.decode(pair[1], UTF_8));
			}
		}
		Object reply;
		try {
			reply = answer(String.valueOf(p.get("route")), p);
		} catch (IOException | RuntimeException e) {
			reply = new HtmlJsonReBean(false, e.getMessage());
		}
		byte[] body = mapper.writeValueAsBytes(reply);
		exchange.sendResponseHeaders(200, body.length);
		exchange.getResponseBody().write(body);
		exchange.close();
	}

	private Object answer(String route, Map<String, String> p) throws IOException {
		switch (route) {
		case "wl.exptime.saveExptime":
			return new HtmlJsonReBean(true, save(mapper.readValue(p.get("wlExptimeDomain"), WlExptimeReDomain.class)));
		case "wl.exptime.saveExptimeBatch":
			for (WlExptimeReDomain rule : mapper.readValue(p.get("wlExptimeDomainList"), WlExptimeReDomain[].class)) {
				save(rule);
			}
			return new HtmlJsonReBean(true, "saved");
		case "wl.exptime.getExptime":
			return first(select(p, "exptimeId"));
		case "wl.exptime.getExptimeByCode":
			return first(select(p, "tenantCode", "exptimeCode"));
		case "wl.exptime.updateExptime":
			Map<String, Object> sent = mapper.readValue(p.get("wlExptimeDomain"), Map.class);
			return update(first(matching(Map.of("exptimeId", String.valueOf(sent.get("exptimeId"))))), sent, null);
		case "wl.exptime.updateExptimeState":
			return updateState(p, select(p, "exptimeId"));
		case "wl.exptime.updateExptimeStateByCode":
			return updateState(p, select(p, "tenantCode", "exptimeCode"));
		case "wl.exptime.updateExptimeTime":
			select(p, "tenantCode").forEach(rule -> rule.setExptimeTime(p.get("exptimeTime")));
			return new HtmlJsonReBean(true, "updated");
		case "wl.exptime.deleteExptime":
			return delete(select(p, "exptimeId"));
		case "wl.exptime.deleteExptimeByCode":
			return delete(select(p, "tenantCode", "exptimeCode"));
		case "wl.exptime.deleteExptimeByMemeberCode":
			return delete(select(p, "memberCode"));
		case "wl.exptime.queryExptimePage":
		case "wl.exptime.getExpTimes":
			return query(mapper.readValue(p.get("map"), Map.class), route.endsWith("Page"));
		default:
			throw new IllegalArgumentException("unknown route " + route);
		}
	}

	/** Stores the rule under a new exptimeId, in state 0, and gives that id. */
	private String save(WlExptimeReDomain rule) {
		rule.setExptimeId(++lastId);
		rule.setDataState(0);
		rules.add(rule);
		return String.valueOf(lastId);
	}

	/** Sets dataState and the fields of "map" if the rule is in oldDataState. */
	private HtmlJsonReBean updateState(Map<String, String> p, List<WlExptimeReDomain> found) throws IOException {
		WlExptimeReDomain rule = first(found);
		if (rule != null && !String.valueOf(rule.getDataState()).equals(String.valueOf(p.get("oldDataState")))) {
			throw new IllegalArgumentException("rule " + rule.getExptimeId() + " is not in state " + p.get("oldDataState"));
		}
		return update(rule, mapper.readValue(p.get("map"), Map.class), p.get("dataState"));
	}

	/** Gives the rule the fields sent, nulls included, and the state when one is sent. */
	private HtmlJsonReBean update(WlExptimeReDomain rule, Object fields, String dataState) throws IOException {
		if (rule == null) {
			throw new IllegalArgumentException("no rule matches");
		}
		if (fields != null) {
			mapper.updateValue(rule, fields);
		}
		if (dataState != null) {
			rule.setDataState(Integer.valueOf(dataState));
		}
		return new HtmlJsonReBean(true, "updated");
	}

	private HtmlJsonReBean delete(List<WlExptimeReDomain> found) {
		if (found.isEmpty()) {
			throw new IllegalArgumentException("no rule matches");
		}
		rules.removeAll(found);
		return new HtmlJsonReBean(true, found.size() + " deleted");
	}

	/** The rules whose fields equal the filter's entries, paged by its page and rows when asked. */
	private SupQueryResult<WlExptimeReDomain> query(Map<String, Object> filter, boolean paged) {
		Map<String, Object> fields = filter == null ? new HashMap<>() : filter;
		Object page = fields.remove("page");
		Object rows = fields.remove("rows");
		List<WlExptimeReDomain> found = matching(fields);
		SupQueryResult<WlExptimeReDomain> result = new SupQueryResult<>();
		result.setTotal(found.size());
		if (paged && page != null && rows != null) {
			int size = Integer.parseInt(rows.toString());
			found = found.stream().skip((Integer.parseInt(page.toString()) - 1L) * size).limit(size).toList();
		}
		result.setList(found);
		return result;
	}

	/** The rules whose fields equal the parameters of those keys. */
	private List<WlExptimeReDomain> select(Map<String, String> p, String... keys) {
		Map<String, Object> filter = new HashMap<>();
		for (String key : keys) {
			filter.put(key, p.get(key));
		}
		return matching(filter);
	}

	private List<WlExptimeReDomain> matching(Map<String, ?> filter) {
		return rules.stream().filter(rule -> {
			Map<String, Object> fields = mapper.convertValue(rule, Map.class);
			return filter.keySet().stream().allMatch(k -> String.valueOf(fields.get(k)).equals(String.valueOf(filter.get(k))));
		}).toList();
	}

	private static WlExptimeReDomain first(List<WlExptimeReDomain> found) {
		return found.isEmpty() ? null : found.get(0);
	}
}
