package com.velnolix.itaoke.user.bean;

import java.util.List;

public class ActivityIndexBean {
    private String count;
    private String name;
    private String background_bigpic;
    private String poster_titlepic;
    private String copy_writing;
    private String remark;
    private String double_url;
    private List<String> poster;

    public String getCount() {
        return count;
    }

    public String getName() {
        return name;
    }

    public String getBackground_bigpic() {
        return background_bigpic;
    }

    public String getPoster_titlepic() {
        return poster_titlepic;
    }

    public String getCopy_writing() {
        return copy_writing;
    }

    public String getRemark() {
        return remark;
    }

    public String getDouble_url() {
        return double_url;
    }

    public List<String> getPoster() {
        return poster;
    }
}
