/*
 * Chooses which cart to clear and sends the choice as cart_type.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

public class TeacherDelAllApiParameter implements ApiParameter {

    private int cartType = -1;// -1 默认，其他 复习

    public TeacherDelAllApiParameter(int cartType) {
        this.cartType = cartType;
    }

    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap params = new ApiParamMap();
        // Only -1 maps to "normal"; any other value, such as 0 or 2, sends "review".
        params.put("cart_type", new ApiParamMap.ParamData(cartType == -1?"normal":"review", true));
        return params;
    }
}
