/*
 * Names the cache policies an HttpRequest can carry in its cacheMode field; NO_CACHE is the only
 * one.
 */
package com.obvadex.network.cache.model;

/**
 * How a request uses the response cache. NO_CACHE always asks the network.
 */
public enum CacheMode {
    NO_CACHE
}
