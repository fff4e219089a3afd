/*
 * Holds one page of a result: pageNumber counts from 1, and total counts every matching row across
 * pages while list holds only this page, so 45 rows at pageSize 20 give a page 3 with 5 items.
 */
package com.quatatec.utils.responseinfo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 分页返回对象
 */
@Data
public class PageInfo<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "页码，从1开始", name = "pageNumber")
    private int pageNumber;

    @ApiModelProperty(value = "每页条数", name = "pageSize")
    private int pageSize;

    @ApiModelProperty(value = "总条数", name = "total")
    private long total;

    @ApiModelProperty(value = "当前页数据", name = "list")
    private List<T> list;
}
