package com.tencent.hlyyb.downloader.event;

/**
 * Stand-in for part of the Tencent hlyyb downloader SDK (not served; the tree holds only its
 * status notifier): the events a status change posts.
 */
public enum InformEvent {
    Inform_Pending, Inform_Started, Inform_Detected, Inform_Received, Inform_Paused, Inform_Failed, Inform_Succeed,
    Inform_Deleted
}
