/*
 * Sets up Spring MVC resource tests without a full application context: each subclass supplies one
 * controller, and MockMvc is built around it alone. Before each test, Mockito annotations are
 * processed first, then getResource() is called, so fields marked @Mock or @InjectMocks are
 * already filled when the controller is registered. json() serializes request bodies with a
 * Jackson converter created on first use.
 */
package br.com.miletix.winthor.core.test;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import org.junit.Before;
import org.mockito.MockitoAnnotations;
import org.springframework.http.MediaType;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;
import org.springframework.mock.http.MockHttpOutputMessage;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;

/**
 * Classe abstrata para teste de integração para camada de Resource do Winthor.
 * 
 * Implementa a forma Standalonesetup para Spring Rest.
 *
 */
public abstract class AbstractBaseResourceStandaloneTest<RESOURCE> {

   private MockMvc mockMvc;
   private HttpMessageConverter<Object> messageConverter;

   /**
    * Called once per test, after Mockito annotations have been processed, so it may return an
    * instance whose mocks are already injected.
    */
   protected abstract RESOURCE getResource();
   
   @Before
   public final void setRestSetUp() throws Exception {
      // Must come before getResource(), or the returned controller could still hold null mock
      // fields.
      MockitoAnnotations.initMocks(this);
      mockMvc = MockMvcBuilders.standaloneSetup(getResource()).build();
   }
   
   protected final MockMvc mockMvc(){
      return mockMvc;
   }
   
   @SuppressWarnings("unchecked")
   protected final String json(Object resourceModel) throws IOException {
      MockHttpOutputMessage mockHttpOutputMessage = new MockHttpOutputMessage();
      getMessageConverter().write(resourceModel, MediaType.APPLICATION_JSON, mockHttpOutputMessage);
      return mockHttpOutputMessage.getBodyAsString();
   }
   
   /**
    * Built lazily and then kept for the life of the test instance; it uses a default ObjectMapper
    * with no custom modules.
    */
   private HttpMessageConverter<Object> getMessageConverter() {
      if (messageConverter == null) {
         MappingJackson2HttpMessageConverter jackson2HttpMessageConverter = new MappingJackson2HttpMessageConverter();
         jackson2HttpMessageConverter.setObjectMapper(new ObjectMapper());
         this.messageConverter = jackson2HttpMessageConverter;
      }

      return this.messageConverter;
   }
}
