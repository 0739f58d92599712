/*
 * Runs controllers inside the Spring test context of AbstractBaseResourceTest, with SessaoResource
 * registered through @ContextConfiguration. Each test first checks that the context's
 * WebSecurityManager is the one bound to the test thread. It then calls an endpoint through
 * mockMvc(). The /sessao endpoint reports whether the current Shiro subject is authenticated. The
 * /eco endpoint returns the "nome" value of a JSON body.
 */
package br.com.miletix.winthor.core.test;

import static org.junit.Assert.assertSame;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.util.Collections;
import java.util.Map;

import org.apache.shiro.SecurityUtils;
import org.apache.shiro.util.ThreadContext;
import org.apache.shiro.web.mgt.WebSecurityManager;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * The nested controller is registered here so that mockMvc() can route /sessao and /eco to it.
 */
@ContextConfiguration(classes = AbstractBaseResourceTestTest.SessaoResource.class)
public class AbstractBaseResourceTestTest extends AbstractBaseResourceTest {

   @RestController
   public static class SessaoResource {

      @GetMapping("/sessao")
      public boolean autenticado() {
         // Reads the subject bound to the request thread. A "true" body in the test means a
         // subject was already authenticated before the request was made.
         return SecurityUtils.getSubject().isAuthenticated();
      }

      @PostMapping("/eco")
      public String eco(@RequestBody Map<String, String> corpo) {
         return corpo.get("nome");
      }
   }

   @Autowired
   private WebSecurityManager webSecurityManager;

   @Test
   public void subjectAutenticadoPelaClasseBase() throws Exception {
      // A same-instance check: any other SecurityManager on the thread would mean the base class
      // bound something other than the context's bean.
      assertSame(webSecurityManager, ThreadContext.getSecurityManager());
      mockMvc().perform(get("/sessao"))
         .andExpect(status().isOk())
         .andExpect(content().string("true"));
   }

   /**
    * Só o conversor Jackson de RestTestConfig responde: o texto volta como string JSON.
    */
   @Test
   public void ecoaCorpoPeloConversorDoRestTestConfig() throws Exception {
      assertSame(webSecurityManager, ThreadContext.getSecurityManager());
      mockMvc().perform(post("/eco")
            .contentType(MediaType.APPLICATION_JSON)
            .content(json(Collections.singletonMap("nome", "MARIA"))))
         .andExpect(status().isOk())
         .andExpect(content().string("\"MARIA\""));
   }
}
