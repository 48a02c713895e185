/*
 * Reuses AbstractQAndA as a request type; Lombok's @Data covers only members declared here.
 */
package app.request;

import app.model.AbstractQAndA;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class QAndARequest extends AbstractQAndA{
}
