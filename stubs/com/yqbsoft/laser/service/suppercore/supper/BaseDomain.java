package com.yqbsoft.laser.service.suppercore.supper;

import java.io.Serializable;

/**
 * Stand-in for the framework's base of domain beans: Serializable, with no members of its own.
 */
public class BaseDomain implements Serializable {
}
