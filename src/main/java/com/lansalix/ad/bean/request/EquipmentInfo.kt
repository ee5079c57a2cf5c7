package com.lansalix.ad.bean.request

import java.io.Serializable

/**
 * 设备信息
 */
data class EquipmentInfo(
    val esn: String,//设备序列号
    val appInfos: List<AppInfo>,
    val imsi: String,//IMSI
    val imei: String,//第一个卡槽的IMEI值
    val imeiAll: String,//全部卡槽的 IMEI值
    val deviceIdentity: String,//设备标识
    val wifiBssid: String,//WIFI路由器的MAC地址
    val uuid: String,//唯一标识
    val imgNumber: Int,//设备上相片的数量
    val contactNumber: Int,//通讯录中联系人数量
    val isRoot: Int,//是否root
    val availMemory: String,//可用内存
    val totalMemory: String,//总共内存
    val screenWidth: Int,//屏幕宽
    val screenHeight: Int,//屏幕高
    val macAddress: String,//设备的MAC地址
    val deviceBrand: String,//设备品牌
    val deviceType: String,//设备型号
    val appVersion: String,//应用版本号
    val androidId: String,//android id
    val systemVersion: String,//系统版本
    val isEmulator: Int,//是否模拟器
    val oaid: String,//oaid
    val emulatorDetail:String//判定一个模拟器更详细的依据
) : Serializable
