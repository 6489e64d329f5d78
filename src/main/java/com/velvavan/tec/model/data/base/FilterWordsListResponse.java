package com.velvavan.tec.model.data.base;

import java.util.List;

//敏感词过滤列表
public class FilterWordsListResponse extends BaseResponse<List<FilterWordsItem>> {
}
