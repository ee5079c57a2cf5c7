/*
 * Status-check request whose constructor copies device, user and reward values into public fields,
 * fixes platform at 1 and derives sign from them plus a secret key that is not kept.
 */
package com.lansalix.ad.bean.request;

import com.lansalix.ad.replacelib.ofs.SpUtils;

public class CheckStatusInfo {
    public int platform ;
    public int appId;
    public  String oaid;
    public  String deviceIdentity;
    public  String mediaUserId;
    public int age;
    public String reward;
    public int sex;
    public  String sign ;

    public CheckStatusInfo(int appId,String oaid,String imei,String secretKey,String userId,int age,String reward,int sex){
        platform = 1;
        this.appId = appId;
        this.oaid = oaid;
        this.deviceIdentity = imei;
        this.mediaUserId = userId;
        this.age = age;
        this.reward = reward;
        this.sex = sex ;
        // Must come last: createSing reads age, mediaUserId, platform, reward and sex from the
        // fields, so an earlier call would sign default values.
        this.sign = createSing(appId,oaid,deviceIdentity,secretKey);
    }

    /*
     digest(secretKey+age+appId+deviceIdentity+mediaUserId+oaid+platform+reward+sex)
     */
    public String createSing(int appId,String oaid,String deviceIdentity,String secretKey){

        // Null Strings append as "null"; for example, key "k", age 0 and appId 7 start the text
        // "k07".
        StringBuilder stringBuilder = new StringBuilder().append(secretKey).append(age).append(appId)
                .append(deviceIdentity).append(mediaUserId).append(oaid).append(platform)
                .append(reward).append(sex);
        return SpUtils.digest(stringBuilder.toString());
    }
}
