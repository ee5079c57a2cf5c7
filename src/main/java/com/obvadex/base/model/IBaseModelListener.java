package com.obvadex.base.model;

/**
 * Marker for the listeners that a model keeps.
 */
public interface IBaseModelListener {
}
