package com.telrotro.message.application;

public interface IDisCoverItemType {
    int MESSAGE_LIFT     = 1;
    int MESSAGE_RIGHT    = 2;
    int MESSAGE_LIFT_IMG = 3;

    int MESSAGE_RIGHT_IMG = 4;

    int MESSAGE_LIFT_EMJ = 5;
    int MESSAGE_RIGHT_EMJ = 6;
    int MESSAGE_SYSTEM = 7;

    int MESSAGE_MESSAGE = 8;

    int MESSAGE_SHOP_MES = 9;
}
