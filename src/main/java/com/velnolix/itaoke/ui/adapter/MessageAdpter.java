/*
 * Backs a fixed two-row message list: the constructor fills the adapter's own list with two
 * MessageBean entries, each with an icon, title and text, and getView draws them in that order.
 */
package com.velnolix.itaoke.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnolix.itaoke.R;
import com.velnolix.itaoke.ui.message.MessageBean;

import java.util.ArrayList;
import java.util.List;

public class MessageAdpter extends BaseAdapter {

    Context context;
    List<MessageBean> list = new ArrayList<MessageBean>();

    public MessageAdpter(Context contexts) {
        context = contexts;

        list.add(new MessageBean(R.drawable.icon_init_setting, "系统通知", "这里是系统通知"));
        list.add(new MessageBean(R.drawable.icon_message, "我的消息", "专属权益，积分提醒等在这里查看哦～"));

    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are the positions.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Recycled rows are reused, but child views are looked up by id on every call because no
        // holder is kept.
        if (view == null)
            view = LayoutInflater.from(context).inflate(R.layout.message_adpter, null);
        MessageBean messageBean = list.get(i);
        ImageView imgicon = (ImageView) view.findViewById(R.id.img_message_icon);
        imgicon.setImageResource(messageBean.getIcon());
        TextView txt_title = (TextView) view.findViewById(R.id.txt_message_title);
        txt_title.setText(messageBean.getTitle());
        TextView txt_value = (TextView) view.findViewById(R.id.txt_message_value);

        txt_value.setText(messageBean.getMessage());
        return view;
    }
}
