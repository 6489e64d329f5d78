package com.velvavan.tec.model.data.base;

//发送消息: the chat, the text and its type, as ChatH5MsgData carries them
public class ChatSendMsgData extends ChatH5MsgData {
}
