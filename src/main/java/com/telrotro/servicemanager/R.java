package com.telrotro.servicemanager;

public final class R {
    private R() {
    }
}
