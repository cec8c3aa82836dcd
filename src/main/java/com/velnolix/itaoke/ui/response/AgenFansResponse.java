package com.velnolix.itaoke.ui.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AgenFansResponse {
    private String total_fans;
    private String total_amount;
    private String one_fans;
    private String two_fans;
    private String three_fans;
    private List<FanInfo> list;

    public String getTotal_fans() {
        return total_fans;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public String getOne_fans() {
        return one_fans;
    }

    public String getTwo_fans() {
        return two_fans;
    }

    public String getThree_fans() {
        return three_fans;
    }

    public List<FanInfo> getList() {
        return list;
    }

    public static class FanInfo implements Parcelable {
        private String uid;
        private String nickname;
        private String avatar;
        private String mobile;
        private String reg_time;
        private String money;

        public FanInfo() {
        }

        protected FanInfo(Parcel in) {
            uid = in.readString();
            nickname = in.readString();
            avatar = in.readString();
            mobile = in.readString();
            reg_time = in.readString();
            money = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(uid);
            dest.writeString(nickname);
            dest.writeString(avatar);
            dest.writeString(mobile);
            dest.writeString(reg_time);
            dest.writeString(money);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<FanInfo> CREATOR = new Creator<FanInfo>() {
            @Override
            public FanInfo createFromParcel(Parcel in) {
                return new FanInfo(in);
            }

            @Override
            public FanInfo[] newArray(int size) {
                return new FanInfo[size];
            }
        };

        public String getUid() {
            return uid;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getMobile() {
            return mobile;
        }

        public String getReg_time() {
            return reg_time;
        }

        public String getMoney() {
            return money;
        }
    }
}
