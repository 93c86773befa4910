/*
 * Runs one rule through the repository end to end, printing each reply as JSON. It saves a rule,
 * saves a second in a batch, then reads, queries, changes the state of and deletes the first. The
 * id that the later calls use comes from the message of the first save's reply.
 */
package com.altelio.laser.example;

import com.altelio.laser.controller.core.bean.HtmlJsonReBean;
import com.altelio.laser.controller.facade.wl.domain.WlExptimeDomain;
import com.altelio.laser.controller.facade.wl.repository.WlExptimeServiceRepository;
import com.yqbsoft.laser.service.tool.util.JsonUtil;

import java.util.List;
import java.util.Map;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/** Example: calls the service at laser.gateway.url through the repository, printing each reply. */
public class WlExptimeExample {

	public static void main(String[] args) {
		// Try-with-resources closes the Spring context, and with it its beans, once the calls are
		// done.
		try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext("com.altelio.laser.controller")) {
			WlExptimeServiceRepository repository = context.getBean(WlExptimeServiceRepository.class);
			HtmlJsonReBean saved = print("saveExptime", repository.saveExptime(rule("EX1")));
			print("saveExptimeBatch", repository.saveExptimeBatch(List.of(rule("EX2"))));
			// The save reply's message is parsed as the new id, so a null or non-numeric message
			// throws NumberFormatException and stops the run here.
			Integer exptimeId = Integer.valueOf(saved.getMsg());
			print("getExptime", repository.getExptime(exptimeId));
			// Looks up "EX2", the code saved by the batch call, under tenant T1.
			print("getExptimeByCode", repository.getExptimeByCode("T1", "EX2"));
			print("queryExptimePage", repository.queryExptimePage(Map.of("tenantCode", "T1", "page", 1, "rows", 10)));
			// Moves the first rule from state 0 to 1 and sets its remark.
			print("updateExptimeState", repository.updateExptimeState(exptimeId, 1, 0, Map.of("exptimeRemark", "checked")));
			// Only the first rule is deleted, so EX2 stays stored.
			print("deleteExptime", repository.deleteExptime(exptimeId));
		}
	}

	/**
	 * Only tenant, code and start time are set, so every other field is sent as null.
	 */
	private static WlExptimeDomain rule(String exptimeCode) {
		WlExptimeDomain rule = new WlExptimeDomain();
		rule.setTenantCode("T1");
		rule.setExptimeCode(exptimeCode);
		rule.setExptimeValuestart("09:00");
		return rule;
	}

	/**
	 * Gives back the reply so a result can be kept, as with the save at the top.
	 */
	private static <T> T print(String call, T reply) {
		System.out.println(call + ": " + JsonUtil.buildNormalBinder().toJson(reply));
		return reply;
	}
}
