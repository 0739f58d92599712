/*
 * Exercises the standalone MockMvc base with a controller built by hand, without a Spring context.
 * getResource() hands over a ClienteResource wired to a Mockito mock. The GET test reads the
 * stubbed value back through HTTP. The POST test sends a body serialized by json() and checks that
 * the controller read its "nome" key. The controller sees only what getResource() passes to it.
 */
package br.com.miletix.winthor.core.test;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.util.Collections;
import java.util.Map;
import java.util.function.Supplier;

import org.junit.Test;
import org.mockito.Mock;
import org.mockito.Mockito;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

public class AbstractBaseResourceStandaloneTestTest
   extends AbstractBaseResourceStandaloneTest<AbstractBaseResourceStandaloneTestTest.ClienteResource> {

   @RestController
   public static class ClienteResource {

      private final Supplier<String> service;

      ClienteResource(Supplier<String> service) {
         this.service = service;
      }

      @GetMapping("/cliente")
      public String nome() {
         return service.get();
      }

      @PostMapping("/cliente")
      public String salvar(@RequestBody Map<String, String> cliente) {
         return "salvo " + cliente.get("nome");
      }
   }

   @Mock
   private Supplier<String> service;

   @Override
   protected ClienteResource getResource() {
      Mockito.when(service.get()).thenReturn("CLIENTE 1");
      return new ClienteResource(service);
   }

   @Test
   public void getDevolveValorDoMock() throws Exception {
      mockMvc().perform(get("/cliente"))
         .andExpect(status().isOk())
         .andExpect(content().string("CLIENTE 1"));
   }

   @Test
   public void postLeCorpoGeradoPorJson() throws Exception {
      // The test expects the reply as plain unquoted text, "salvo MARIA". In the Spring-context
      // test, the echoed value comes back as a quoted JSON string instead.
      mockMvc().perform(post("/cliente")
            .contentType(MediaType.APPLICATION_JSON)
            .content(json(Collections.singletonMap("nome", "MARIA"))))
         .andExpect(status().isOk())
         .andExpect(content().string("salvo MARIA"));
   }
}
