package com.telrotro.base.bean;

/**
 * Base of every list row bean.
 */
public class BaseCustomViewModel {
}
