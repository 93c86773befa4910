/*
 * Starts the in-memory wl.exptime service on a free port and points laser.gateway.url at it. Only
 * then does it create the Spring context, so the sender's URL is resolved against that port. Every
 * test shares one server and one rule store, which is why each test saves under a tenant code of
 * its own and filters by it.
 */
package com.altelio.laser.controller.facade.wl.repository;

import static org.junit.jupiter.api.Assertions.*;

import com.altelio.laser.controller.facade.wl.domain.WlExptimeDomain;
import com.altelio.laser.controller.facade.wl.domain.WlExptimeReDomain;
import com.altelio.laser.service.wl.WlExptimeService;
import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/** Each call of the repository that Spring creates, against the stand-in on a free port. */
class WlExptimeServiceRepositoryTest {

	/**
	 * Set once in start and shared by all tests.
	 */
	static WlExptimeServiceRepository repository;

	@BeforeAll
	static void start() throws Exception {
		// Port 0 lets the system choose a free port, which is then read back from the server's
		// address.
		int port = WlExptimeService.start(0).getAddress().getPort();
		// This must run before the context is built on the next line, or the sender would keep the
		// default URL.
		System.setProperty("laser.gateway.url", "http://localhost:" + port + "/");
		repository = new AnnotationConfigApplicationContext("com.altelio.laser.controller").getBean(WlExptimeServiceRepository.class);
	}

	static WlExptimeDomain rule(String tenantCode, String exptimeCode) {
		WlExptimeDomain rule = new WlExptimeDomain();
		rule.setTenantCode(tenantCode);
		rule.setExptimeCode(exptimeCode);
		// The member code is derived from the tenant, so "dm" gives "dmM", which
		// deleteByMemeberCode relies on.
		rule.setMemberCode(tenantCode + "M");
		rule.setExptimeDtype("2");
		rule.setExptimeDvalue("1,3");
		rule.setExptimeValuestart("09:00");
		rule.setExptimeValueend("18:00");
		return rule;
	}

	static Integer save(String tenantCode, String exptimeCode) {
		// The reply message of a save carries the new id.
		return Integer.valueOf(repository.saveExptime(rule(tenantCode, exptimeCode)).getMsg());
	}

	static List<String> codes(List<? extends WlExptimeDomain> rules) {
		return rules.stream().map(WlExptimeDomain::getExptimeCode).toList();
	}

	@Test
	void saveThenGetByIdAndByCode() {
		Integer id = save("s", "A");
		WlExptimeReDomain rule = repository.getExptime(id);
		// The fields come back as sent, and the state is 0, which is given at save.
		assertEquals(List.of("2", "1,3", "09:00", "18:00", 0), List.of(rule.getExptimeDtype(), rule.getExptimeDvalue(),
				rule.getExptimeValuestart(), rule.getExptimeValueend(), rule.getDataState()));
		assertEquals(id, repository.getExptimeByCode("s", "A").getExptimeId());
		// An unknown code gives null rather than an exception.
		assertNull(repository.getExptimeByCode("s", "B"));
	}

	@Test
	void saveBatch() {
		assertTrue(repository.saveExptimeBatch(List.of(rule("b", "A"), rule("b", "B"))).isSuccess());
		assertEquals(List.of("A", "B"), codes(repository.getExpTimes(Map.of("tenantCode", "b"))));
	}

	@Test
	void updateTakesNullsToo() {
		// The reply form is fetched so that the update carries the existing id.
		WlExptimeReDomain rule = repository.getExptime(save("u", "A"));
		rule.setExptimeCode("B");
		rule.setExptimeDtype(null);
		// Nulls are sent too, so the type is cleared rather than kept, and the rule is then found
		// under its new code.
		assertTrue(repository.updateExptime(rule).isSuccess());
		assertNull(repository.getExptimeByCode("u", "B").getExptimeDtype());
	}

	@Test
	void updateStateFailsOnAStaleOldState() {
		Integer id = save("st", "A");
		assertTrue(repository.updateExptimeState(id, 1, 0, Map.of("exptimeRemark", "R")).isSuccess());
		// The rule is now in state 1, so claiming old state 0 fails and leaves the state and
		// remark as the first call set them.
		assertFalse(repository.updateExptimeState(id, 2, 0, null).isSuccess());
		assertEquals(List.of(1, "R"), List.of(repository.getExptime(id).getDataState(), repository.getExptime(id).getExptimeRemark()));
	}

	@Test
	void updateStateByCode() {
		Integer id = save("sc", "A");
		assertTrue(repository.updateExptimeStateByCode("sc", "A", 1, 0, null).isSuccess());
		assertEquals(1, repository.getExptime(id).getDataState());
	}

	@Test
	void updateTimeOfOneTenant() {
		save("t", "A");
		Integer other = save("t2", "A");
		// Sets time "2" on tenant "t" only; tenant "t2"'s rule keeps a null time.
		assertTrue(repository.updateExptimeTime("2", "t").isSuccess());
		assertEquals("2", repository.getExptimeByCode("t", "A").getExptimeTime());
		assertNull(repository.getExptime(other).getExptimeTime());
	}

	@Test
	void deleteFailsWhenNothingMatches() {
		Integer id = save("d", "A");
		assertTrue(repository.deleteExptime(id).isSuccess());
		assertNull(repository.getExptime(id));
		// The second delete finds nothing and reports failure, not success.
		assertFalse(repository.deleteExptime(id).isSuccess());
	}

	@Test
	void deleteByCode() {
		save("dc", "A");
		save("dc", "B");
		assertTrue(repository.deleteExptimeByCode("dc", "A").isSuccess());
		assertEquals(List.of("B"), codes(repository.getExpTimes(Map.of("tenantCode", "dc"))));
	}

	@Test
	void deleteByMemeberCode() {
		save("dm", "A");
		assertTrue(repository.deleteExptimeByMemeberCode("dmM").isSuccess());
		assertNull(repository.getExptimeByCode("dm", "A"));
	}

	@Test
	void queryPagesTheMatches() {
		save("q", "A");
		save("q", "B");
		save("q", "C");
		// Page 2 of size 2 skips (2-1)*2 = 2 of A, B and C and holds only C, while the total
		// counts all three matches.
		SupQueryResult<WlExptimeReDomain> page = repository.queryExptimePage(Map.of("tenantCode", "q", "page", 2, "rows", 2));
		assertEquals(3, page.getTotal());
		assertEquals(List.of("C"), codes(page.getList()));
	}

	@Test
	void getExpTimesFiltersOnEachEntry() {
		save("g", "A");
		save("g", "B");
		// A rule must match both entries, so A is left out.
		assertEquals(List.of("B"), codes(repository.getExpTimes(Map.of("tenantCode", "g", "exptimeCode", "B"))));
	}
}
