package com.obvadex.network.model;

import java.util.LinkedHashMap;

/**
 * Header names and values sent with every request.
 */
public class HttpHeaders extends LinkedHashMap<String, String> {
}
