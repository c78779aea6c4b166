package com.common.adapter;

/**
 * Holds the contract of an entry in the printer list.
 */
public class PrintAdapter {

    public interface PrintInfo {
        String getName();

        void setConnect(boolean connect);

        void setCount(String count);

        String getCount();

        boolean isConnect();
    }
}
