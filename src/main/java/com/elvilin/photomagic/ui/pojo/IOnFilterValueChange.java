/*
 * Callback that receives a filter's new rate as a float each time it changes.
 */
package com.elvilin.photomagic.ui.pojo;

public interface IOnFilterValueChange {
    void onFilterValueChange(float rate);
}
