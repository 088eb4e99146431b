package com.telrotro.message.conversation;

public class demo {
}
