/*
 * A Serializable holder of a read's six ids and delaySeconds. It has no constructor, so each field
 * is filled one by one and any field left unset stays 0.
 */
package com.lansalix.ad.bean.request;

import java.io.Serializable;

/**
 * The ids of a slogan read, handed to the reward screen with its close delay in seconds.
 */
public class BaseAdInfo implements Serializable {
    public int logId;
    public int titleId;
    public int sloganId;
    public int pageId;
    public int adId;
    public int fromPage;
    public int delaySeconds;
}
