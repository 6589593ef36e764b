/*
 * Trade-creation response that reuses all BaseCashierResponse fields; its Lombok toString omits
 * those inherited fields.
 */
package com.lordavio.paas.micro.cashier.sdk.dto.request;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class CreateTradeResponse extends BaseCashierResponse {

    private static final long serialVersionUID = -898023978516140162L;

}
