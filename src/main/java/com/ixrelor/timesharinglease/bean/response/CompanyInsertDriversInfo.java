package com.ixrelor.timesharinglease.bean.response;

/**
 * 企业提交驾驶员时序图通过验证后响应接口
 */
public class CompanyInsertDriversInfo {
}
