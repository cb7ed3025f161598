/*
 * Three task states in declaration order, each holding a display text that is read through
 * getDesc.
 */
package com.sl.network.constants;

/**
 * 0=待处理，1=处理成功，2=处理失败
 */
public enum TaskStatusEnum{
    PENDING("待处理"),SUCCESS("处理成功"),FAILED("处理失败");
  String desc;

  TaskStatusEnum(String desc) {
    this.desc = desc;
  }

  public String getDesc() {
    return desc;
  }


}
