package com.bloodpressuretracker.heartrate.healthly;

/**
 * Data-binding property ids, written by hand like the binding classes: 0 stands for every property,
 * viewModel for the one variable the data-bound layouts declare.
 */
public class BR {
    public static final int _all = 0;

    public static final int viewModel = 1;
}
