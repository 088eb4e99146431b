package com.telrotro.message.application;

import com.telrotro.base.base.BaseApplication;
import com.telrotro.common.IModuleInit;
import com.telrotro.message.emj.emoticon.AndroidEmoji;

public class MessageModuleInit implements IModuleInit {


    private boolean isConnect = false;
    @Override
    public boolean onInitAhead( BaseApplication baseApplication ) {


        AndroidEmoji.init( baseApplication);
        return false;
    }

    @Override
    public boolean onInitLow( BaseApplication baseApplication) {

        return false;
    }


}
