package com.velnolix.itaoke.apshare;

import com.umeng.socialize.media.ShareCallbackActivity;

/**
 * 分享回调界面
 */
public class ShareEntryActivity extends ShareCallbackActivity {


}
