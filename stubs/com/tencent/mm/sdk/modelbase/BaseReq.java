// WeChat SDK stand-in: a request from WeChat.
package com.tencent.mm.sdk.modelbase;

public class BaseReq {
}
