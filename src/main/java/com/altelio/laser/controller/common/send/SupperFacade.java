package com.altelio.laser.controller.common.send;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Base of the repositories: their logger and the sender that carries their requests.
 */
public abstract class SupperFacade {

	protected final Logger logger = LoggerFactory.getLogger(getClass());

	@Autowired
	protected HtmlIBaseService htmlIBaseService;
}
